/*
 * Static helpers for the activities: an OK dialog, a Yes/No confirmation, lenient number parsing,
 * a short vibration, and a pick-one dialog over the receiver's SelectableValue list. The pick-one
 * dialog sends the chosen value back through MessageController.
 */
package com.example.castable.game.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;

import com.example.castable.game.model.receive.SelectableValue;
import com.example.castable.game.model.send.SelectableValueMessage;

import java.util.ArrayList;

public class Utils {

    /**
     * In milliseconds, as Vibrator.vibrate(long) takes it, so half a second.
     */
    private static final long VIBRATE_DURATION = 500;

    public static void ShowInfoDialog(Context context, String title, String message) {
        // A null listener on OK means the button only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * The listener runs only on Yes; No just closes the dialog.
     */
    public static void ShowConfirmDialog(Context context, String title, String message, DialogInterface.OnClickListener onYesClickListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Yes", onYesClickListener)
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * The text as a whole number, or null when it is none (an empty field, say).
     */
    public static Integer ParseNumber(String text) {
        try {
            // Integer.valueOf throws NumberFormatException on null as well. So null, "", " 12" and
            // "3000000000" (past int range) all give null, while "-5" gives -5.
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static void VibrateDevice(Context context) {
        // vibrate() needs the VIBRATE permission in the manifest, or Android throws a
        // SecurityException.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VIBRATE_DURATION);
    }

    /**
     * Lists each value as "code: data"; the chosen one is sent back to the receiver.
     */
    public static void ShowSelectableValues(Context context, final ArrayList<SelectableValue> selectableValues) {
        // Items keep the list's order, so the tapped item's which is also its index in
        // selectableValues.
        CharSequence[] items = new CharSequence[selectableValues.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = selectableValues.get(i).getCode() + ": " + selectableValues.get(i).getData();
        }
        new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The code becomes the message's action and data goes with it: USE_CARD
                        // with data chance is sent as {"data":"chance","action":"USE_CARD"}.
                        MessageController.getInstance().sendMessage(new SelectableValueMessage(selectableValues.get(which)));
                    }
                })
                .show();
    }
}
