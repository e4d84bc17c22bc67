/*
 * Checks that, once the player described by CastTest.ANN has arrived wrapped in a JSON object,
 * tapping the status card opens the status screen with that player's colour, name and money.
 */
package com.example.castable.game;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.example.castable.game.activity.MainActivity;
import com.example.castable.game.activity.ShowStatusActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ShowStatusTest extends GameHelper {

    @Test
    public void tappingTheStatusCardShowsThePlayer() {
        MainActivity main = connect();
        receive("{" + CastTest.ANN + "}");
        click(main, R.id.statusView);
        ShowStatusActivity status = startNext(main, ShowStatusActivity.class);
        // The character view's background must stay a ColorDrawable; any other drawable makes this
        // cast fail with ClassCastException before the colour is compared.
        assertEquals(Color.RED, ((ColorDrawable) status.findViewById(R.id.show_status_activity_character).getBackground()).getColor());
        assertEquals("Name: Ann", ((TextView) status.findViewById(R.id.show_status_activity_name)).getText());
        assertEquals("Money: 1500$", ((TextView) status.findViewById(R.id.show_status_activity_money)).getText());
    }
}
