/*
 * Outgoing message with action UNMORTGAGE that carries the whole Square; it is the counterpart of
 * MortgageMessage.
 */
package com.example.castable.game.model.send;

import com.example.castable.game.model.receive.Square;

public class UnmortgageMessage extends MessageAbstractModel {
    private Square square;

    public UnmortgageMessage(Square square) {
        super("UNMORTGAGE");
        this.square = square;
    }
}
