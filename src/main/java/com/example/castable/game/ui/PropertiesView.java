/*
 * Compound view that shows building icons for one board square. Each constructor inflates the
 * properties_view layout into this frame and binds five image views. bind(Square) then sets their
 * visibility so the view shows either the hotel icon alone, one to four house icons, or nothing.
 * bind must run only after binding has filled the fields, which is not the case in the layout
 * editor.
 */
package com.example.castable.game.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.castable.game.R;
import com.example.castable.game.model.receive.Square;

public class PropertiesView extends FrameLayout {
    @BindView(R.id.properties_view_house_1)
    ImageView imgHouse1;
    @BindView(R.id.properties_view_house_2)
    ImageView imgHouse2;
    @BindView(R.id.properties_view_house_3)
    ImageView imgHouse3;
    @BindView(R.id.properties_view_house_4)
    ImageView imgHouse4;
    @BindView(R.id.properties_view_hotel)
    ImageView imgHotel;

    public PropertiesView(@NonNull Context context) {
        super(context);
        init();
    }

    public PropertiesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PropertiesView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PropertiesView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so the view works the same whether it is created in code or
     * inflated from XML.
     */
    private void init() {
        inflate(getContext(), R.layout.properties_view, this);
        // In the layout editor preview only the inflated layout is shown and the image fields stay
        // null, so bind must not be called there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void bind(Square square) {
        // The hotel takes precedence: when getHotel() is exactly 1, all house icons are hidden
        // whatever the house count. Any other hotel value falls through to the house checks.
        if (square.getHotel() == 1) {
            imgHouse1.setVisibility(GONE);
            imgHouse2.setVisibility(GONE);
            imgHouse3.setVisibility(GONE);
            imgHouse4.setVisibility(GONE);
            imgHotel.setVisibility(VISIBLE);
        } else if (square.getHouse() > 0) {
            imgHouse1.setVisibility(square.getHouse() >= 1 ? VISIBLE : GONE);
            imgHouse2.setVisibility(square.getHouse() >= 2 ? VISIBLE : GONE);
            imgHouse3.setVisibility(square.getHouse() >= 3 ? VISIBLE : GONE);
            imgHouse4.setVisibility(square.getHouse() >= 4 ? VISIBLE : GONE);
            imgHotel.setVisibility(GONE);
        } else {
            imgHouse1.setVisibility(GONE);
            imgHouse2.setVisibility(GONE);
            imgHouse3.setVisibility(GONE);
            imgHouse4.setVisibility(GONE);
            imgHotel.setVisibility(GONE);
        }
    }
}
