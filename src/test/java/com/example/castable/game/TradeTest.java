/*
 * Drives the trade screen both ways, from the same game state. One test proposes a trade from the
 * main screen's trade button, and the other answers a request that arrives from outside. Each test
 * checks which squares each list shows and clicks rows and menu items. It then compares everything
 * sent with one exact string, so field order and indexes must match.
 */
package com.example.castable.game;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.castable.game.activity.MainActivity;
import com.example.castable.game.activity.TradeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TradeTest extends GameHelper {

    /**
     * Ann is index 0 and Bob index 1. The tests expect squares 0 and 2 in Ann's list and squares 1
     * and 3 in Bob's, matching the second argument of each square call.
     */
    private static final String PLAYERS = CastTest.ANN + ",'players':[{'name':'Ann','index':0},{'name':'Bob','index':1}],"
            + "'squares':[" + square(0, 0, 1, 0, false) + "," + square(1, 1, 1, 0, false) + ","
            + square(2, 0, 2, 0, false) + "," + square(3, 1, 2, 0, false) + "]";

    /**
     * Takes the row's first child as its checkbox, so the row layout must keep the checkbox first;
     * otherwise these clicks land on another view.
     */
    private static View checkBox(TradeActivity trade, int listId, int position) {
        return ((ViewGroup) row(trade.findViewById(listId), position)).getChildAt(0);
    }

    @Test
    public void proposeATrade() {
        MainActivity main = connect();
        receive("{" + PLAYERS + ",'lastAction':'END_TURN_ACTION'}");
        click(main, R.id.tradeButton);
        TradeActivity trade = startNext(main, TradeActivity.class);
        // Bob is the only player besides Ann, so the other-party spinner needs no selection before
        // squares are checked.
        assertEquals("Bob", ((AppCompatSpinner) trade.findViewById(R.id.trade_other_party)).getSelectedItem().toString());
        assertEquals("Street 2", ((TextView) row(trade.findViewById(R.id.trade_square_own), 1).findViewById(R.id.square_view_name)).getText());
        assertEquals("Street 3", ((TextView) row(trade.findViewById(R.id.trade_square_other), 1).findViewById(R.id.square_view_name)).getText());
        // Own row 1 is Street 2 and other row 0 is Street 1. The request below therefore carries
        // sendSquareIndexes [2] and receiveSquareIndexes [1], which are square indexes and not row
        // positions.
        checkBox(trade, R.id.trade_square_own, 1).performClick();
        checkBox(trade, R.id.trade_square_other, 0).performClick();
        EditText sendMoney = trade.findViewById(R.id.trade_send_money);
        // With the send-money field empty, Done sends nothing: the test expects a dialog titled
        // Trade while the activity stays open.
        sendMoney.setText("");
        click(trade, R.id.menu_item_done);
        assertEquals("Trade", dialogTitle());
        assertFalse(trade.isFinishing());
        sendMoney.setText("100");
        click(trade, R.id.menu_item_done);
        // The receive-money field is never touched, yet the request holds receiveMoney 0.
        // senderIndex 0 is Ann.
        assertEquals("{'senderIndex':0,'receiverIndex':1,'sendMoney':100,'receiveMoney':0,'sendSquareIndexes':[2],"
                + "'receiveSquareIndexes':[1],'action':'TRADE_REQUEST'}", sent());
        assertTrue(trade.isFinishing());
    }

    @Test
    public void answerATradeRequest() {
        MainActivity main = connect();
        // Bob (sender 1) offers square 3 and 100 to Ann (receiver 0) in return for square 0 and
        // 20.
        String request = "{" + PLAYERS + ",'lastAction':'TRADE_REQUEST_CONFIRMATION','tradeRequest':{'senderIndex':1,"
                + "'receiverIndex':0,'sendMoney':100,'receiveMoney':20,'sendSquareIndexes':[3],'receiveSquareIndexes':[0]}}";
        receive(request);
        // No tap is made here: receiving the confirmation request alone is expected to open the
        // trade screen.
        TradeActivity preview = startNext(main, TradeActivity.class);
        assertEquals("Trade requested from:Bob", ((TextView) preview.findViewById(R.id.trade_other_party_text)).getText());
        EditText send = preview.findViewById(R.id.trade_send_money);
        EditText receive = preview.findViewById(R.id.trade_receive_money);
        // Ann's fields mirror the request: her send field shows its receiveMoney 20 and her
        // receive field its sendMoney 100.
        assertEquals("20 100", send.getText() + " " + receive.getText());
        assertFalse(send.isEnabled() || receive.isEnabled());
        // The lists mirror it too: Ann's own list shows Street 0 (receiveSquareIndexes [0]) and
        // the other list Street 3 (sendSquareIndexes [3]).
        assertEquals("Street 0", ((TextView) row(preview.findViewById(R.id.trade_square_own), 0).findViewById(R.id.square_view_name)).getText());
        assertEquals("Street 3", ((TextView) row(preview.findViewById(R.id.trade_square_other), 0).findViewById(R.id.square_view_name)).getText());
        assertFalse(checkBox(preview, R.id.trade_square_own, 0).isEnabled() || checkBox(preview, R.id.trade_square_other, 0).isEnabled());
        click(preview, R.id.menu_item_yes);
        assertTrue(preview.isFinishing());

        // The same request is received again so that a second preview opens for the refusal.
        receive(request);
        preview = startNext(main, TradeActivity.class);
        click(preview, R.id.menu_item_no);
        assertTrue(preview.isFinishing());
        // Both answers are expected in order, joined by a newline. Yes repeats the whole request,
        // while no carries only the two player indexes.
        assertEquals("{'senderIndex':1,'receiverIndex':0,'sendMoney':100,'receiveMoney':20,'sendSquareIndexes':[3],"
                + "'receiveSquareIndexes':[0],'action':'TRADE_REQUEST_YES'}\n"
                + "{'senderIndex':1,'receiverIndex':0,'action':'TRADE_REQUEST_NO'}", sent());
    }
}
