/*
 * Outgoing message with action SELL_HOUSE that carries one int index.
 */
package com.example.castable.game.model.send;

public class SellHouseMessage extends MessageAbstractModel {
    private int index;

    public SellHouseMessage(int index) {
        super("SELL_HOUSE");
        this.index = index;
    }
}
