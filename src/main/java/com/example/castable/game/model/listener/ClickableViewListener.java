/*
 * Callback reporting that the item at a given position was clicked.
 */
package com.example.castable.game.model.listener;

public interface ClickableViewListener {
    void viewClicked(int position);
}
