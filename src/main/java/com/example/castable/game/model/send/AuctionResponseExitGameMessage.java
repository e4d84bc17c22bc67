/*
 * Outgoing message with action AUCTION_RESPONSE_EXIT and no payload.
 */
package com.example.castable.game.model.send;

public class AuctionResponseExitGameMessage extends MessageAbstractModel {
    public AuctionResponseExitGameMessage() {
        super("AUCTION_RESPONSE_EXIT");
    }
}
