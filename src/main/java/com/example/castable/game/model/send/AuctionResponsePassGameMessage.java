/*
 * Outgoing message with action AUCTION_RESPONSE_PASS and no payload.
 */
package com.example.castable.game.model.send;

public class AuctionResponsePassGameMessage extends MessageAbstractModel {
    public AuctionResponsePassGameMessage() {
        super("AUCTION_RESPONSE_PASS");
    }
}
