/*
 * Acceptance reply with action TRADE_REQUEST_YES that echoes the terms of a received TradeRequest:
 * both player indexes, both money amounts and both square-index lists.
 */
package com.example.castable.game.model.send;

import com.example.castable.game.model.receive.TradeRequest;

import java.util.ArrayList;

public class TradeRequestYesMessage extends MessageAbstractModel {
    private final int senderIndex;
    private final int receiverIndex;
    private final int sendMoney;
    private final int receiveMoney;
    private final ArrayList<Integer> sendSquareIndexes;
    private final ArrayList<Integer> receiveSquareIndexes;

    public TradeRequestYesMessage(TradeRequest tradeRequest) {
        super("TRADE_REQUEST_YES");
        this.senderIndex = tradeRequest.getSenderIndex();
        this.receiverIndex = tradeRequest.getReceiverIndex();
        this.sendMoney = tradeRequest.getSendMoney();
        this.receiveMoney = tradeRequest.getReceiveMoney();
        // This constructor keeps the lists the getters return and makes no copy of its own, so it
        // shares any later change to them.
        this.sendSquareIndexes = tradeRequest.getSendSquareIndexes();
        this.receiveSquareIndexes = tradeRequest.getReceiveSquareIndexes();
    }
}
