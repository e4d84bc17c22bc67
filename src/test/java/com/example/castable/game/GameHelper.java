/*
 * Base for the Robolectric tests. start() records every activity controller it builds, and
 * endSession() destroys them newest first. It then disconnects the CastDevice singleton, empties
 * its message log and clears ModelHolder, so no state leaks into the next test. UI helpers run the
 * main looper after acting so that posted work is done before a test asserts.
 */
package com.example.castable.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.castable.game.activity.MainActivity;
import com.example.castable.game.model.ModelHolder;
import com.google.android.gms.cast.CastDevice;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: starts MainActivity and connects through the stand-in Cast device, lets the
 * device send the phone a message, and reads what the device got. JSON is written with ' for ".
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHelper {
    /**
     * The Cast channel the game's messages use; receive() delivers on it.
     */
    private static final String NAMESPACE = "urn:x-cast:com.example.castable.game.castablegame";

    /**
     * Every controller from start(), kept so endSession() can tear each one down.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    protected <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Starts MainActivity and taps its cast button.
     */
    protected MainActivity connect() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.connectButton);
        return main;
    }

    /**
     * Starts the activity that the given one asked for last.
     */
    protected <T extends Activity> T startNext(Activity from, Class<T> activityClass) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test if the activity asked to start some other class.
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return start(activityClass, intent);
    }

    protected static void click(Activity activity, int id) {
        // performClick runs the listener at once; idle() then runs whatever it posted.
        activity.findViewById(id).performClick();
        idle();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static AlertDialog dialog() {
        // Cast to the AppCompat dialog, so a framework dialog here would fail with
        // ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static CharSequence dialogTitle() {
        // Read from AppCompat's title view, since AlertDialog has no getter for its title.
        return ((TextView) dialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText();
    }

    /**
     * The items of the latest list dialog, one a line.
     */
    protected static String dialogItems() {
        ListView list = dialog().getListView();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.append(i == 0 ? "" : "\n").append(list.getAdapter().getItem(i));
        }
        return items.toString();
    }

    protected static void chooseDialogItem(int position) {
        ListView list = dialog().getListView();
        // Goes through performItemClick with the item's view so the dialog's own item listener
        // runs, as on a real tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /**
     * A square of the board as the device sends it, at board index i.
     */
    protected static String square(int index, int owner, int group, int house, boolean mortgage) {
        // Every square gets the same price text, colour and house price of 50; owner is a player
        // index, so 0 is Ann in these tests.
        return "{'index':" + index + ",'name':'Street " + index + "','pricetext':'$60','color':'#8B4513','owner':" + owner
                + ",'groupNumber':" + group + ",'house':" + house + ",'mortgage':" + mortgage + ",'houseprice':50}";
    }

    /**
     * The row at a position of the square list inside the given view.
     */
    protected static View row(View list, int position) {
        RecyclerView recyclerView = list.findViewById(R.id.squares_view_recyclerview);
        // Scrolling first makes RecyclerView lay out the row, so a holder exists for any position
        // within the list.
        recyclerView.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // Null when no holder is found, as for a position past the end.
        return holder == null ? null : holder.itemView;
    }

    protected static void idle() {
        // Runs everything queued on the main looper so posted UI updates land before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void receive(String json) {
        // Test JSON is written with single quotes, which become double quotes before the device
        // sends it.
        CastDevice.getInstance().sendMessage(NAMESPACE, json.replace('\'', '"'));
        idle();
    }

    /**
     * The messages that the device got since the test began, one a line.
     */
    protected static String sent() {
        // Double quotes come back as ' so expectations need no escapes; with no messages the
        // result is the empty string.
        return String.join("\n", CastDevice.getInstance().getMessages()).replace('"', '\'');
    }

    @After
    public void endSession() {
        // Newest first, so an activity started from another closes before it.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).pause().stop().destroy();
        }
        // CastDevice and ModelHolder are singletons, so their state must be reset for the next
        // test.
        CastDevice.getInstance().disconnect();
        CastDevice.getInstance().getMessages().clear();
        ModelHolder.getInstance().clearAll();
    }
}
