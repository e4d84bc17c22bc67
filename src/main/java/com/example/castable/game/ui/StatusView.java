/*
 * Clickable player summary card. bind(Player) hides the card for null; otherwise it shows the card
 * and fills the character color, the name and the money. A click opens ShowStatusActivity for the
 * last bound player. On Lollipop and later it passes the three child views with their transition
 * names for a shared-element animation. Each constructor inflates status_view and, outside the
 * layout editor, binds the child views.
 */
package com.example.castable.game.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.castable.game.R;
import com.example.castable.game.activity.ShowStatusActivity;
import com.example.castable.game.model.Characters;
import com.example.castable.game.model.receive.Player;

import java.util.ArrayList;
import java.util.List;

public class StatusView extends FrameLayout {
    @BindView(R.id.status_view_character)
    ImageView imgCharacter;
    @BindView(R.id.status_view_name)
    TextView txtName;
    @BindView(R.id.status_view_money)
    TextView txtMoney;

    /**
     * This is the last non-null player passed to bind. bind(null) hides the view but does not
     * clear this field.
     */
    private Player player;

    public StatusView(@NonNull Context context) {
        super(context);
        init();
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.status_view, this);

        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void bind(Player player) {
        // A null player only hides the card and keeps the previous player reference.
        if (player == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            this.player = player;

            updateUI();
        }
    }

    private void updateUI() {
        // The player's color string must equal a Characters constant name exactly, or valueOf
        // throws IllegalArgumentException. That constant supplies the color that fills the
        // background.
        imgCharacter.setBackgroundColor(Characters.valueOf(player.getColor()).getColor());
        txtName.setText(String.format("Name: %s", player.getName()));
        // For example, money 1500 is shown as "Money: 1500$".
        txtMoney.setText(String.format("Money: %s$", player.getMoney()));
    }

    /**
     * Each view is paired with its transition name for the shared-element launch.
     * getTransitionName exists only from Lollipop on, which is why the annotation is there and
     * onViewClick checks the version.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Pair<View, String>[] getAnimationViewPairs() {
        List<Pair<View, String>> pairs = new ArrayList<>();
        pairs.add(Pair.create(imgCharacter, imgCharacter.getTransitionName()));
        pairs.add(Pair.create(txtName, txtName.getTransitionName()));
        pairs.add(Pair.create(txtMoney, txtMoney.getTransitionName()));
        // Java cannot create a generic array, so a raw Pair array is given to toArray and the
        // result is returned unchecked.
        return pairs.toArray(new Pair[pairs.size()]);
    }

    @OnClick
    void onViewClick() {
        if (player != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The context is cast to AppCompatActivity, so the view must sit in one or the
                // click throws ClassCastException. The pre-Lollipop branch passes null in place of
                // the transition pairs.
                ShowStatusActivity.launch((AppCompatActivity) getContext(), player, getAnimationViewPairs());
            } else {
                ShowStatusActivity.launch((AppCompatActivity) getContext(), player, null);
            }
        }
    }
}
