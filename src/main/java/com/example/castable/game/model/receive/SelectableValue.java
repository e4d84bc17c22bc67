/*
 * A plain two-string value; Lombok's @Data supplies its getters, setters, equals, hashCode and
 * toString.
 */
package com.example.castable.game.model.receive;

import java.io.Serializable;

import lombok.Data;

/**
 * One choice the receiver offers; code is sent back as the action and data with it.
 */
@Data
public class SelectableValue implements Serializable {
    private String code;
    private String data;
}
