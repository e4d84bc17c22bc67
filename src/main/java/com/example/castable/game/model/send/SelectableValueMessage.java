/*
 * Outgoing message with no fixed action: the action is the SelectableValue's code, and its data
 * string is the payload.
 */
package com.example.castable.game.model.send;

import com.example.castable.game.model.receive.SelectableValue;

public class SelectableValueMessage extends MessageAbstractModel {
    private final String data;

    public SelectableValueMessage(SelectableValue selectableValue) {
        super(selectableValue.getCode());
        this.data = selectableValue.getData();
    }
}
