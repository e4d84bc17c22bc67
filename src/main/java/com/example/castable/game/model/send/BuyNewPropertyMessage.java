/*
 * Outgoing message with action BUY_PROPERTY and no payload.
 */
package com.example.castable.game.model.send;

public class BuyNewPropertyMessage extends MessageAbstractModel {
    public BuyNewPropertyMessage() {
        super("BUY_PROPERTY");
    }
}
