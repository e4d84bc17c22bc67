/*
 * Tests the house-building screen. open() connects, gives Ann (player index 0) a chosen amount of
 * money and board, taps the buy-house button and starts the activity that the main screen asked
 * for. Each square string names its owner by player index, so the list is expected to hold only
 * squares owned by 0. tap() taps a row and runs the main looper so the action dialog appears.
 */
package com.example.castable.game;

import android.view.View;
import android.widget.TextView;

import com.example.castable.game.activity.BuyHouseActivity;
import com.example.castable.game.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BuyHouseTest extends GameHelper {

    private BuyHouseActivity open(int money, String squares) {
        MainActivity main = connect();
        receive("{'player':{'name':'Ann','color':'RED','money':" + money + ",'index':0},'lastAction':'END_TURN_ACTION',"
                + "'squares':[" + squares + "]}");
        click(main, R.id.buyHouseButton);
        return startNext(main, BuyHouseActivity.class);
    }

    private void tap(BuyHouseActivity buy, int position) {
        row(buy.findViewById(R.id.buy_activity_squares), position).performClick();
        idle();
    }

    @Test
    public void buyAHouseOnAWholeGroup() {
        BuyHouseActivity buy = open(1500, square(0, 0, 1, 0, false) + "," + square(1, 1, 2, 0, false) + ","
                + square(2, 0, 1, 0, false));
        View list = buy.findViewById(R.id.buy_activity_squares);
        // Board squares 0 and 2 are Ann's and square 1 is not, so only two rows show and a third
        // is absent.
        assertEquals("Street 0", ((TextView) row(list, 0).findViewById(R.id.square_view_name)).getText());
        assertEquals("Street 2", ((TextView) row(list, 1).findViewById(R.id.square_view_name)).getText());
        assertNull(row(list, 2));
        tap(buy, 1);
        assertEquals("Actions:", dialogTitle());
        assertEquals("Buy\nMortage", dialogItems());
        chooseDialogItem(0);
        // Row 1 holds board square 2, and the message names the board index, not the row.
        assertEquals("{'index':2,'action':'BUY_HOUSE'}", sent());
        // The progress bar stays up until the next state arrives.
        assertTrue(buy.findViewById(R.id.buy_activity_progressbar).isShown());
        receive("{'lastAction':'END_TURN_ACTION'}");
        assertFalse(buy.findViewById(R.id.buy_activity_progressbar).isShown());
    }

    @Test
    public void actionsFollowOwnershipEvenBuildingAndMortgage() {
        BuyHouseActivity buy = open(1500, square(0, 0, 1, 2, false) + "," + square(1, 0, 1, 1, false) + ","
                + square(2, 0, 2, 0, false) + "," + square(3, 1, 2, 0, false) + ","
                + square(4, 0, 3, 0, true) + "," + square(5, 0, 3, 0, false));
        // The list holds Ann's squares 0, 1, 2, 4 and 5; square 3 is Bob's.
        tap(buy, 0);
        // Square 0 has two houses and square 1 in its group has one, so only selling keeps the
        // group even.
        assertEquals("Sell", dialogItems());
        chooseDialogItem(0);
        tap(buy, 1);
        // Square 1 trails with one house, so only Buy is offered.
        assertEquals("Buy", dialogItems());
        tap(buy, 2);
        // Group 2 includes Bob's square 3, so no house can be bought and only Mortage is offered.
        assertEquals("Mortage", dialogItems());
        tap(buy, 4);
        // Row 4 is square 5; its group 3 holds the mortgaged square 4, so only Mortage is offered.
        assertEquals("Mortage", dialogItems());
        tap(buy, 3);
        // Row 3 is the mortgaged square 4, so only Unmortage is offered.
        assertEquals("Unmortage", dialogItems());
        chooseDialogItem(0);
        // Only the two chosen actions were sent; the dialogs opened by the other taps were left
        // unanswered.
        String[] sent = sent().split("\n");
        assertEquals("{'index':0,'action':'SELL_HOUSE'}", sent[0]);
        // Unmortgaging sends the whole square object, so only its start and end are checked.
        assertTrue(sent[1], sent[1].startsWith("{'square':{'index':4,") && sent[1].endsWith("'action':'UNMORTGAGE'}"));
    }

    @Test
    public void buyingNeedsTheMoneyAndAFreeHouse() {
        BuyHouseActivity buy = open(40, square(0, 0, 1, 0, false) + "," + square(1, 0, 1, 0, false));
        tap(buy, 0);
        chooseDialogItem(0);
        // A house costs 50 (houseprice) and Ann has 40, so 50 - 40 = $10 is missing.
        assertEquals("You need $10 more to buy a house for Street 0.", ShadowToast.getTextOfLatestToast());

        StringBuilder fullBoard = new StringBuilder(square(0, 0, 1, 0, false) + "," + square(1, 0, 1, 0, false));
        for (int i = 2; i < 10; i++) {
            // Squares 2 to 9 are Bob's with 4 houses each, so 8 × 4 = 32 houses stand on the
            // board.
            fullBoard.append(",").append(square(i, 1, i, 4, false));
        }
        // Ann now has 1500, so money no longer blocks the purchase and only the house count does.
        receive("{'player':{'name':'Ann','color':'RED','money':1500,'index':0},'squares':[" + fullBoard + "]}");
        tap(buy, 0);
        chooseDialogItem(0);
        assertEquals("All 32 houses are owned. You must wait until one becomes available.", ShadowToast.getTextOfLatestToast());
        // Neither refused purchase sent anything.
        assertEquals("", sent());
    }
}
