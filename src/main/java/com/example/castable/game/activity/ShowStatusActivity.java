/*
 * Shows one player's character color, name and money on a status screen. launch puts the Player
 * into the intent as an extra, and onCreate reads it back, binds the views and fills them once
 * through updateUI. After that the screen is never refreshed from the model. Notifications only
 * report a model error as a toast.
 */
package com.example.castable.game.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.castable.game.R;
import com.example.castable.game.model.Characters;
import com.example.castable.game.model.ModelHolder;
import com.example.castable.game.model.receive.Player;

import java.util.Observable;

public class ShowStatusActivity extends BaseActivity {

    /**
     * Intent extra key that launch writes and onCreate reads; both sides must use the same
     * constant.
     */
    private static final String PLAYER_KEY = "player_key";

    @BindView(R.id.show_status_activity_character)
    ImageView imgCharacter;
    @BindView(R.id.show_status_activity_name)
    TextView txtName;
    @BindView(R.id.show_status_activity_money)
    TextView txtMoney;
    private Player player;

    @SafeVarargs
    public static void launch(Activity activity,Player player,  Pair<View, String>... views) {
        Intent intent = new Intent(activity, ShowStatusActivity.class);
        intent.putExtra(PLAYER_KEY, player);
        // Shared-element transitions need API 21 or later. Calling launch with no pairs passes an
        // empty array, not null, so on newer devices the options branch is still taken.
        if (views != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options =
                    ActivityOptions.makeSceneTransitionAnimation(activity, views);
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_status);
        // If the activity was started without this extra, player stays null and updateUI leaves
        // the views as the layout defines them.
        player =(Player) getIntent().getSerializableExtra(PLAYER_KEY);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content, and must precede updateUI, which writes to them.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        updateUI();
    }

    private void updateUI() {
        if (player != null) {
            imgCharacter.setBackgroundColor((Characters.valueOf(player.getColor())).getColor());
            // For example, name "Ann" with money 1500 shows "Name: Ann" and "Money: 1500$".
            txtName.setText(String.format("Name: %s", player.getName()));
            txtMoney.setText(String.format("Money: %s$", player.getMoney()));
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Only the model's current error is checked on each notification; the player shown is not
        // reloaded.
        if (ModelHolder.getInstance().getError() != null) {//model has error
            Toast.makeText(this, ModelHolder.getInstance().getError().getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
