/*
 * Shows a list of squares in a vertical RecyclerView and turns a tap on a row into a callback.
 * bind() replaces the list and redraws it. The adapter reads the outer squares field on every
 * count, bind and click, so it always sees the latest list. The listener is optional and may be
 * set at any time before a tap.
 */
package com.example.castable.game.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.castable.game.R;
import com.example.castable.game.model.listener.ClickableViewListener;
import com.example.castable.game.model.receive.Square;

import java.util.ArrayList;

/**
 * Lists squares, one SquareView each. A tap reports the square's board index (Square.getIndex()),
 * not its position in this list.
 */
public class SquaresView extends FrameLayout {
    @BindView(R.id.squares_view_recyclerview)
    RecyclerView recyclerView;

    /**
     * Starts empty, so the adapter reports zero rows until bind() is called.
     */
    private ArrayList<Square> squares = new ArrayList<>();
    private ClickableViewListener clickableViewListener;

    public SquaresView(@NonNull Context context) {
        super(context);
        init();
    }

    public SquaresView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.squares_view, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new SquaresAdapter());
        }
    }

    public void setClickableViewListener(ClickableViewListener clickableViewListener) {
        this.clickableViewListener = clickableViewListener;
    }

    public void bind(ArrayList<Square> squares) {
        // The caller's list is kept by reference, not copied.
        this.squares = squares;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class SquaresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SquareView squareView = new SquareView(parent.getContext());
            // A fresh view has no layout params; these make each row full width and as tall as its
            // content.
            squareView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, hence the empty anonymous subclass.
            final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(squareView) {
            };
            squareView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made before a listener is set are ignored.
                    if (clickableViewListener != null) {
                        // The position is read at tap time because holders are reused across rows.
                        // With Ann's board squares 0 and 2 listed, tapping the second row reports
                        // 2.
                        clickableViewListener.viewClicked(squares.get(holder.getAdapterPosition()).getIndex());
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((SquareView) holder.itemView).bind(squares.get(position));
        }

        @Override
        public int getItemCount() {
            return squares.size();
        }
    }
}
