/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.castable.game;

public class TestModels {

}
