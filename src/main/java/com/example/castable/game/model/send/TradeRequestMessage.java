/*
 * Outgoing message with action TRADE_REQUEST that describes a proposed trade between two player
 * indexes. Money and square-index lists are given for each direction. Every field is final and is
 * set once in the constructor.
 */
package com.example.castable.game.model.send;

import java.util.ArrayList;

public class TradeRequestMessage extends MessageAbstractModel {
    private final int senderIndex;
    private final int receiverIndex;
    private final int sendMoney;
    private final int receiveMoney;
    private final ArrayList<Integer> sendSquareIndexes;
    private final ArrayList<Integer> receiveSquareIndexes;

    public TradeRequestMessage(int senderIndex, int receiverIndex, int sendMoney, int receiveMoney, ArrayList<Integer> sendSquareIndexes, ArrayList<Integer> receiveSquareIndexes) {
        super("TRADE_REQUEST");
        this.senderIndex = senderIndex;
        this.receiverIndex = receiverIndex;
        this.sendMoney = sendMoney;
        this.receiveMoney = receiveMoney;
        // The lists are stored by reference with no copy. Changing them after construction changes
        // what toString later serializes.
        this.sendSquareIndexes = sendSquareIndexes;
        this.receiveSquareIndexes = receiveSquareIndexes;
    }
}
