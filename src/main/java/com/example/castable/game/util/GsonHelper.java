/*
 * Lazily builds one default Gson on first request and hands that same instance to every later
 * caller.
 */
package com.example.castable.game.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHelper {

    private static Gson singleton;

    public static Gson getInstance() {
        if ( singleton == null ) {
            singleton = new GsonBuilder().create();
        }
        return singleton;
    }
}
