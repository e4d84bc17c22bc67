/*
 * Callback for a checkable item at a list position changing its checked state.
 */
package com.example.castable.game.model.listener;

public interface CheckableViewChange {
    void viewChanged(int position, boolean isChecked);
}
