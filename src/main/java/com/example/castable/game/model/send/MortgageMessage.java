/*
 * Outgoing message with action MORTGAGE that carries the whole Square object rather than an index.
 */
package com.example.castable.game.model.send;

import com.example.castable.game.model.receive.Square;

public class MortgageMessage extends MessageAbstractModel {
    private Square square;

    public MortgageMessage(Square square) {
        super("MORTGAGE");
        this.square = square;
    }
}
