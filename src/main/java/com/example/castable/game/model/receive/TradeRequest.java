/*
 * Lombok data holder for a trade between two players by index, with the money and square indexes
 * going each way.
 */
package com.example.castable.game.model.receive;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class TradeRequest implements Serializable {
    private int senderIndex, receiverIndex, sendMoney, receiveMoney;
    private ArrayList<Integer> sendSquareIndexes;
    private ArrayList<Integer> receiveSquareIndexes;
}
