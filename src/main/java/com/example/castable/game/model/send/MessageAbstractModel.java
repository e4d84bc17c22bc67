/*
 * Base for the outgoing game messages: each subclass passes a fixed action name, and toString
 * hands the whole object, subclass fields included, to the shared GsonHelper's toJson.
 */
package com.example.castable.game.model.send;

import com.example.castable.game.util.GsonHelper;

import java.io.Serializable;

public abstract class MessageAbstractModel implements Serializable {
    private String action;

    public MessageAbstractModel(String action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return GsonHelper.getInstance().toJson(this);
    }
}
