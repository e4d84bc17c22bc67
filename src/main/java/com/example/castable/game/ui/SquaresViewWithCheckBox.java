/*
 * Shows squares as rows of a check box beside a SquareView and records which ones are ticked.
 * Ticks pass from each row's holder into checkableViewChange, which keeps a set of board indexes.
 * onBindViewHolder restores each box from that set, so ticks survive row recycling. bind() starts
 * a fresh selection, and makeViewPreview() disables every box from then on.
 */
package com.example.castable.game.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.castable.game.R;
import com.example.castable.game.model.listener.CheckableViewChange;
import com.example.castable.game.model.receive.Square;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Lists squares, each a SquareView with a check box. getSelectedSquares gives the board indexes
 * (Square.getIndex()) of the ticked ones; after makeViewPreview no box can change.
 */
public class SquaresViewWithCheckBox extends FrameLayout {
    @BindView(R.id.squares_view_recyclerview)
    RecyclerView recyclerView;

    private ArrayList<Square> squares = new ArrayList<>();
    /**
     * Keyed by board index rather than list position, so a recycled row's box can be restored from
     * it.
     */
    private final Set<Integer> checkedIndexes = new HashSet<>();
    private boolean preview;

    /**
     * Maps a list position from a holder to that square's board index, then adds or removes it;
     * removing an index that isn't there does nothing.
     */
    private final CheckableViewChange checkableViewChange = new CheckableViewChange() {
        @Override
        public void viewChanged(int position, boolean isChecked) {
            if (isChecked) {
                checkedIndexes.add(squares.get(position).getIndex());
            } else {
                checkedIndexes.remove(squares.get(position).getIndex());
            }
        }
    };

    public SquaresViewWithCheckBox(@NonNull Context context) {
        super(context);
        init();
    }

    public SquaresViewWithCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.squares_view_with_check_box, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new SquaresAdapter());
        }
    }

    public void bind(ArrayList<Square> squares) {
        this.squares = squares;
        // Cleared so ticks from the previous list don't carry over to squares that share board
        // indexes.
        checkedIndexes.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public ArrayList<Integer> getSelectedSquares() {
        ArrayList<Integer> selectedSquares = new ArrayList<>();
        for (Square square : squares) {
            // Walks the list instead of the set so the result follows list order. With rows
            // holding indexes 7, 9 and 4, ticking row 2 and then row 0 gives [7, 4].
            if (checkedIndexes.contains(square.getIndex())) {
                selectedSquares.add(square.getIndex());
            }
        }
        return selectedSquares;
    }

    public void makeViewPreview() {
        // There is no way back: preview stays on for the life of this view, even across bind().
        preview = true;
        // Rebinds every row on screen so boxes that are already showing become disabled too.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class SquaresAdapter extends RecyclerView.Adapter<SquareHolder> {
        @Override
        public SquareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A LinearLayout is horizontal by default, so the check box sits left of the square.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SquareHolder(row);
        }

        @Override
        public void onBindViewHolder(SquareHolder holder, int position) {
            Square square = squares.get(position);
            // Detached first, because setChecked on a reused box would otherwise fire the listener
            // and change the set for this row's square.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(checkedIndexes.contains(square.getIndex()));
            holder.checkBox.setOnCheckedChangeListener(holder);
            holder.checkBox.setEnabled(!preview);
            holder.squareView.bind(square);
        }

        @Override
        public int getItemCount() {
            return squares.size();
        }
    }

    private class SquareHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        final CheckBox checkBox;
        final SquareView squareView;

        SquareHolder(LinearLayout row) {
            super(row);
            checkBox = new CheckBox(row.getContext());
            squareView = new SquareView(row.getContext());
            row.addView(checkBox);
            // Zero width with weight 1 lets the square take all the width the check box leaves.
            row.addView(squareView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The position is read when the box changes, since the holder may now show a different
            // row than when it was created.
            checkableViewChange.viewChanged(getAdapterPosition(), isChecked);
        }
    }
}
