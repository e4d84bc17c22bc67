/*
 * Outgoing message with action BUY_HOUSE that carries one int index.
 */
package com.example.castable.game.model.send;

public class BuyHouseMessage extends MessageAbstractModel {
    private int index;

    public BuyHouseMessage(int index) {
        super("BUY_HOUSE");
        this.index = index;
    }
}
