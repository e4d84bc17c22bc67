/*
 * Lombok data holder for one player's game state, serializable so it can travel inside a
 * ReceivedModel.
 */
package com.example.castable.game.model.receive;

import java.io.Serializable;

import lombok.Data;

@Data
public class Player implements Serializable {
    private String name;
    private String color;
    private int position;
    private int money;
    private int creditor;
    private boolean jail;
    private int jailroll;
    private boolean communityChestJailCard;
    private boolean chanceJailCard;
    private boolean bidding;
    private String eventId;
    private int index;

    /**
     * Replaces Lombok's generated toString with the bare name, so printing a Player shows only
     * that.
     */
    @Override
    public String toString() {
        return name;
    }
}
