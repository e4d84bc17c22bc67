/*
 * One serializable snapshot of game state; ModelHolder.setViaReceivedModel treats any null field
 * except the error as unchanged.
 */
package com.example.castable.game.model.receive;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class ReceivedModel implements Serializable{
    private String lastAction, lastActionData;
    private Player player;
    private ArrayList<Square> squares;
    private ArrayList<Player> players;
    private ArrayList<SelectableValue> selectableValues;
    private ErrorModel error;
    private TradeRequest tradeRequest;
}
