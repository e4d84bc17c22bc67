/*
 * Inflates its layout into itself and binds the child views once. bind() then copies one Square's
 * text and colour into them and passes the square to PropertiesView, which draws the buildings.
 */
package com.example.castable.game.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.castable.game.R;
import com.example.castable.game.model.receive.Square;

/**
 * One square: its name, price text, group colour on the bottom strip, and its houses or hotel.
 */
public class SquareView extends FrameLayout {
    @BindView(R.id.square_view_price)
    TextView txtPrice;
    @BindView(R.id.square_view_name)
    TextView txtName;
    @BindView(R.id.square_view_properties_view)
    PropertiesView propertiesView;
    @BindView(R.id.square_view_bottom_layout)
    LinearLayout bottomLayout;

    public SquareView(@NonNull Context context) {
        super(context);
        init();
    }

    public SquareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.square_view, this);
        // In the layout editor's preview the fields stay unbound, so bind() may only be called
        // outside edit mode.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    /**
     * Needs the bound fields from init(); every call overwrites all four views, so a reused view
     * shows nothing of an earlier square.
     */
    public void bind(Square square) {
        txtName.setText(square.getName());
        txtPrice.setText(square.getPricetext());
        // Color.parseColor throws on a string it can't read, so the square's colour must be a form
        // such as '#8B4513' or a known colour name.
        bottomLayout.setBackgroundColor(Color.parseColor(square.getColor()));
        propertiesView.bind(square);
    }
}
