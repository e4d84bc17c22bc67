/*
 * Sent when the player answers No on the bankruptcy panel; the base constructor takes the tag.
 */
package com.example.castable.game.model.send;

/**
 * Action-only message: only the AUCTION_BANKRUPTCY_NO tag is sent.
 */
public class AuctionBankruptcyNoMessage extends MessageAbstractModel {
    public AuctionBankruptcyNoMessage() {
        super("AUCTION_BANKRUPTCY_NO");
    }
}
