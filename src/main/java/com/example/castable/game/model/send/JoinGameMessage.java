/*
 * Outgoing message with action JOIN_GAME that carries the chosen Characters value and the player
 * name, both stored as given.
 */
package com.example.castable.game.model.send;

import com.example.castable.game.model.Characters;

public class JoinGameMessage extends MessageAbstractModel {
    private Characters characters;
    private String name;

    public JoinGameMessage(Characters characters, String name) {
        super("JOIN_GAME");
        this.characters = characters;
        this.name = name;
    }
}
