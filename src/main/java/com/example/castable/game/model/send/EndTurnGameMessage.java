/*
 * Outgoing message with action END_TURN and no payload.
 */
package com.example.castable.game.model.send;

public class EndTurnGameMessage extends MessageAbstractModel {
    public EndTurnGameMessage() {
        super("END_TURN");
    }
}
