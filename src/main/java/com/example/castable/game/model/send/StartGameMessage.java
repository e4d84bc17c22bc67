/*
 * Outgoing message with action START_GAME and no payload.
 */
package com.example.castable.game.model.send;

public class StartGameMessage extends MessageAbstractModel {
    public StartGameMessage() {
        super("START_GAME");
    }
}
