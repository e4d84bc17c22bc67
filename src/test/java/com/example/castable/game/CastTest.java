/*
 * Tests how the main screen follows the Cast session: the connect panel at start, connecting by
 * the cast button or the menu item, a session that outlives the activity, how received state,
 * errors and malformed text show, and what a disconnect clears. ANN is the player fragment that
 * MainScreenTest shares.
 */
package com.example.castable.game;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.example.castable.game.activity.MainActivity;
import com.example.castable.game.model.ModelHolder;
import com.google.android.gms.cast.CastDevice;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CastTest extends GameHelper {

    static final String ANN = "'player':{'name':'Ann','color':'RED','money':1500,'index':0}";

    @Test
    public void startsOnTheConnectPanel() {
        MainActivity main = start(MainActivity.class, null);
        assertTrue(shown(main, R.id.connectButtonLayer));
        assertEquals("Cast", ((TextView) main.findViewById(R.id.connectButton)).getText());
        // Before connecting, none of the game panels is visible.
        for (int panel : new int[]{R.id.joinLayout, R.id.rollDiceLayout, R.id.endTurnLayout, R.id.auctionLayout, R.id.BankruptcyLayer}) {
            assertFalse(shown(main, panel));
        }
    }

    @Test
    public void messagesBeforeConnectingAreDropped() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.testButton);
        // The test button sends START_GAME once connected, but nothing reaches the device before a
        // connection exists.
        assertEquals("", sent());
    }

    @Test
    public void castButtonConnectsToTheJoinPanel() {
        MainActivity main = connect();
        assertFalse(shown(main, R.id.connectButtonLayer));
        assertTrue(shown(main, R.id.joinLayout));
    }

    @Test
    public void castMenuItemConnectsToTheJoinPanel() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.media_route_menu_item);
        assertTrue(shown(main, R.id.joinLayout));
    }

    @Test
    public void aReopenedAppKeepsTheSessionUntilTheCastButtonEndsIt() {
        // Built directly rather than through start(), so endSession does not destroy it a second
        // time.
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        click(closed.get(), R.id.connectButton);
        receive("{" + ANN + "}");
        // The first activity is gone, yet the second one still gets state, so the session is held
        // outside any one activity.
        closed.pause().stop().destroy();
        MainActivity main = start(MainActivity.class, null);
        receive("{'lastAction':'END_TURN_ACTION'}");
        assertTrue(shown(main, R.id.endTurnLayout));
        // With a session open, the cast button ends it: the player is cleared and the connect
        // panel returns.
        click(main, R.id.connectButton);
        assertNull(ModelHolder.getInstance().getPlayer());
        assertTrue(shown(main, R.id.connectButtonLayer));
        // A second tap connects again, and messages flow once more.
        click(main, R.id.connectButton);
        assertTrue(shown(main, R.id.joinLayout));
        click(main, R.id.testButton);
        assertEquals("{'action':'START_GAME'}", sent());
    }

    @Test
    public void receivedStateShowsOnTheStatusCardAndPanel() {
        MainActivity main = connect();
        receive("{" + ANN + ",'lastAction':'ROLL_DICE_ACTION'}");
        assertEquals("Name: Ann", ((TextView) main.findViewById(R.id.status_view_name)).getText());
        assertEquals("Money: 1500$", ((TextView) main.findViewById(R.id.status_view_money)).getText());
        // Ann's RED colour becomes the character image's background.
        assertEquals(Color.RED, ((ColorDrawable) main.findViewById(R.id.status_view_character).getBackground()).getColor());
        assertTrue(shown(main, R.id.rollDiceLayout));
    }

    @Test
    public void receivedErrorShowsAToastAndBadTextChangesNothing() {
        MainActivity main = connect();
        receive("{'error':{'errorMsg':'Not your turn'}}");
        assertEquals("Not your turn", ShadowToast.getTextOfLatestToast());
        receive("not json");
        // Text that isn't JSON changes nothing: the join panel shown after connecting is still up.
        assertTrue(shown(main, R.id.joinLayout));
        receive("{" + ANN.replace("1500", "480") + ",'lastAction':'END_TURN_ACTION'}");
        assertEquals("Money: 480$", ((TextView) main.findViewById(R.id.status_view_money)).getText());
        assertTrue(shown(main, R.id.endTurnLayout));
        // Only the error made a toast; the bad text and the state message made none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void disconnectClearsTheModelAndShowsTheConnectPanel() {
        MainActivity main = connect();
        receive("{" + ANN + ",'lastAction':'ROLL_DICE_ACTION'}");
        // The device side ends the session here, not the app.
        CastDevice.getInstance().disconnect();
        idle();
        assertNull(ModelHolder.getInstance().getPlayer());
        assertTrue(shown(main, R.id.connectButtonLayer));
        assertFalse(shown(main, R.id.rollDiceLayout));
        // Even the status card is hidden after a disconnect.
        assertFalse(shown(main, R.id.statusView));
    }
}
