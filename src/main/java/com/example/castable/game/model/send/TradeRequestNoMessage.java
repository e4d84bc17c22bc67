/*
 * Rejection reply with action TRADE_REQUEST_NO. It copies only the sender and receiver indexes
 * from the received TradeRequest and drops its money and squares.
 */
package com.example.castable.game.model.send;

import com.example.castable.game.model.receive.TradeRequest;

public class TradeRequestNoMessage extends MessageAbstractModel {
    private final int senderIndex;
    private final int receiverIndex;

    public TradeRequestNoMessage(TradeRequest tradeRequest) {
        super("TRADE_REQUEST_NO");
        this.senderIndex = tradeRequest.getSenderIndex();
        this.receiverIndex = tradeRequest.getReceiverIndex();
    }
}
