/*
 * Outgoing message with action HIDE_POPUP and no payload.
 */
package com.example.castable.game.model.send;

public class HidePopupMessage extends MessageAbstractModel {
    public HidePopupMessage() {
        super("HIDE_POPUP");
    }
}
