/*
 * Sent when the player answers Yes on the bankruptcy panel; the base constructor takes the tag.
 */
package com.example.castable.game.model.send;

/**
 * Action-only message: only the AUCTION_BANKRUPTCY_YES tag is sent.
 */
public class AuctionBankruptcyYesMessage extends MessageAbstractModel {
    public AuctionBankruptcyYesMessage() {
        super("AUCTION_BANKRUPTCY_YES");
    }
}
