/*
 * Outgoing message with action LEAVE_GAME and no payload.
 */
package com.example.castable.game.model.send;

public class LeaveGameMessage extends MessageAbstractModel {
    public LeaveGameMessage() {
        super("LEAVE_GAME");
    }
}
