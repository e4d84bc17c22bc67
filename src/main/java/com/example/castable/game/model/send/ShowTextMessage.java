/*
 * Outgoing message with action SHOW_MESSAGE that carries one free-text string.
 */
package com.example.castable.game.model.send;

public class ShowTextMessage extends MessageAbstractModel {
    private String message;

    public ShowTextMessage(String message) {
        super("SHOW_MESSAGE");
        this.message = message;
    }
}
