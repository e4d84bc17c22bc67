/*
 * Tests each panel of the main screen by driving its controls and checking the JSON sent or the UI
 * shown. It covers joining, leaving, the count and test buttons, rolling by button or shake,
 * ending a turn, auctions, bankruptcy and the selectable-values list. Most tests connect, push a
 * state whose lastAction picks the panel, then act.
 */
package com.example.castable.game;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.support.v7.widget.AppCompatSpinner;
import android.widget.EditText;

import com.example.castable.game.activity.MainActivity;
import com.example.castable.game.model.Characters;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends GameHelper {

    private static final String ANN = CastTest.ANN;

    @Test
    public void joinSendsCharacterAndTrimmedNameAndRefusesABlankName() {
        MainActivity main = connect();
        ((AppCompatSpinner) main.findViewById(R.id.characters_spinner)).setSelection(Characters.RED.ordinal());
        EditText name = main.findViewById(R.id.character_name);
        name.setText("   ");
        click(main, R.id.JoinButton);
        // A blank name shows the Join dialog instead of sending.
        assertEquals("Join the game", dialogTitle());
        assertEquals("", sent());
        name.setText(" Bob ");
        click(main, R.id.JoinButton);
        // The name is trimmed before it is sent.
        assertEquals("{'characters':'RED','name':'Bob','action':'JOIN_GAME'}", sent());
    }

    @Test
    public void leaveIsSentOnlyWhenConfirmed() {
        MainActivity main = connect();
        click(main, R.id.LeaveButton);
        assertEquals("Leave Game", dialogTitle());
        // No closes the confirmation without sending.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("", sent());
        click(main, R.id.LeaveButton);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("{'action':'LEAVE_GAME'}", sent());
    }

    @Test
    public void countAndTestButtons() {
        MainActivity main = connect();
        click(main, R.id.clickCountButton);
        click(main, R.id.clickCountButton);
        click(main, R.id.testButton);
        // The count starts at 0, and each click sends the value it had before growing.
        assertEquals("{'message':'count is:0','action':'SHOW_MESSAGE'}\n"
                + "{'message':'count is:1','action':'SHOW_MESSAGE'}\n"
                + "{'action':'START_GAME'}", sent());
    }

    @Test
    public void rollDiceByButtonAndByShake() {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Registered before the activity is built so the activity finds an accelerometer when it
        // starts listening.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Built directly so the test can destroy it itself; endSession never sees it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.connectButton);
        receive("{" + ANN + ",'lastAction':'ROLL_DICE_ACTION'}");
        assertTrue(shown(main, R.id.rollDiceLayout));
        // Being asked to roll makes the phone vibrate.
        assertTrue(shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        click(main, R.id.RollDiceButton);
        assertEquals("{'action':'ROLL_DICE'}", sent());

        receive("{'lastAction':'ROLL_DICE_AGAIN_ACTION'}");
        // This shake adds no message: the log still holds only the button's roll.
        shake(sensorManager, -30);
        assertEquals("{'action':'ROLL_DICE'}", sent());
        shake(sensorManager, 30);
        // The opposite shake sends a second roll and hides the panel.
        assertEquals("{'action':'ROLL_DICE'}\n{'action':'ROLL_DICE'}", sent());
        assertFalse(shown(main, R.id.rollDiceLayout));
        receive("{'lastAction':'ROLL_DICE_ACTION'}");
        // Destroying the activity while the roll panel is up must still unregister the shake
        // listener.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(sensorManager).getListeners().isEmpty());
    }

    /**
     * Three readings of the given acceleration on the x axis, as fast as the sensor sends them.
     */
    private static void shake(SensorManager sensorManager, float x) {
        // Three readings at once, with no delay between them.
        for (int i = 0; i < 3; i++) {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[]{x, 0, 0}).build());
        }
    }

    @Test
    public void endTurnPanel() {
        MainActivity main = connect();
        receive("{" + ANN + ",'lastAction':'END_TURN_BUY_ACTION'}");
        assertTrue(shown(main, R.id.endTurnLayout));
        click(main, R.id.buyButton);
        receive("{'lastAction':'END_TURN_ACTION'}");
        // After buying, a plain END_TURN_ACTION hides the buy button.
        assertFalse(shown(main, R.id.buyButton));
        click(main, R.id.EndTurnButton);
        // Ending the turn sends HIDE_POPUP before END_TURN.
        assertEquals("{'action':'BUY_PROPERTY'}\n{'action':'HIDE_POPUP'}\n{'action':'END_TURN'}", sent());
        receive("{'lastAction':'NEED_MONEY_TO_BUY_ACTION','lastActionData':'50'}");
        // lastActionData carries the missing amount into the toast.
        assertEquals("You need 50$ more money to buy this home.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void auctionPanelBidsThePrefilledPricePassesAndExits() {
        MainActivity main = connect();
        receive("{" + ANN + ",'lastAction':'AUCTION_REQUIRED_ACTION','lastActionData':'120'}");
        ((EditText) main.findViewById(R.id.bidPriceEditText)).setText("");
        click(main, R.id.bidButton);
        assertEquals("Auction", dialogTitle());
        assertTrue(shown(main, R.id.auctionLayout));
        for (int button : new int[]{R.id.bidButton, R.id.passButton, R.id.auctionExitButton}) {
            // Each round resends the auction state, which refills the bid field from
            // lastActionData.
            receive("{" + ANN + ",'lastAction':'AUCTION_REQUIRED_ACTION','lastActionData':'120'}");
            assertTrue(shown(main, R.id.auctionLayout));
            assertEquals("120", ((EditText) main.findViewById(R.id.bidPriceEditText)).getText().toString());
            click(main, button);
        }
        // The bid carries the parsed 120; pass and exit carry only the action.
        assertEquals("{'bid':120,'action':'AUCTION_RESPONSE_BID'}\n{'action':'AUCTION_RESPONSE_PASS'}\n"
                + "{'action':'AUCTION_RESPONSE_EXIT'}", sent());
    }

    @Test
    public void bankruptcyPanelAnswersYesAndNo() {
        MainActivity main = connect();
        for (int button : new int[]{R.id.BankruptcyYesButton, R.id.BankruptcyNoButton}) {
            receive("{" + ANN + ",'lastAction':'AUCTION_BANKRUPTCY_ACTION'}");
            assertTrue(shown(main, R.id.BankruptcyLayer));
            click(main, button);
            // Either answer hides the panel.
            assertFalse(shown(main, R.id.BankruptcyLayer));
        }
        assertEquals("{'action':'AUCTION_BANKRUPTCY_YES'}\n{'action':'AUCTION_BANKRUPTCY_NO'}", sent());
    }

    @Test
    public void selectableValuesListAndSendTheChosenOne() {
        connect();
        receive("{" + ANN + ",'lastAction':'SELECTABLE_VALUES_ACTION','selectableValues':"
                + "[{'code':'PAY_FINE','data':'50'},{'code':'USE_CARD','data':'chance'}]}");
        // Each value shows as code: data, in the order received.
        assertEquals("PAY_FINE: 50\nUSE_CARD: chance", dialogItems());
        chooseDialogItem(1);
        // The chosen code becomes the action and its data goes with it.
        assertEquals("{'data':'chance','action':'USE_CARD'}", sent());
    }
}
