/*
 * Outgoing message with action AUCTION_RESPONSE_BID that carries the bid amount as its one extra
 * field.
 */
package com.example.castable.game.model.send;

import android.support.annotation.NonNull;

public class AuctionResponseBidGameMessage extends MessageAbstractModel {
    private int bid;

    public AuctionResponseBidGameMessage(@NonNull int bid) {
        super("AUCTION_RESPONSE_BID");
        this.bid = bid;
    }
}
