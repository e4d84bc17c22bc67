/*
 * Maps each game color to the matching android.graphics.Color int, which getColor returns for
 * drawing or tinting.
 */
package com.example.castable.game.model;

import android.graphics.Color;
import android.support.annotation.ColorInt;

public enum Characters {
    BLUE(Color.BLUE),
    RED(Color.RED),
    GREEN(Color.GREEN),
    YELLOW(Color.YELLOW),
    BLACK(Color.BLACK),
    GRAY(Color.GRAY);

    @ColorInt
    private int color;

    Characters(@ColorInt int color) {
        this.color = color;
    }

    @ColorInt
    public int getColor() {
        return color;
    }
}
