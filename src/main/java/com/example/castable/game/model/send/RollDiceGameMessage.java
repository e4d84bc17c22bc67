/*
 * Outgoing message with action ROLL_DICE and no payload.
 */
package com.example.castable.game.model.send;

public class RollDiceGameMessage extends MessageAbstractModel {
    public RollDiceGameMessage() {
        super("ROLL_DICE");
    }
}
