/*
 * Callback that ShakeManager calls once it detects a shake.
 */
package com.example.castable.game.util;

public interface ShakeListener {
    void onShake();
}
