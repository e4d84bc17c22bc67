/*
 * Binder that ButterKnife uses for SquaresView. It assigns the RecyclerView found by id to the
 * target's field and clears it on unbind.
 */
package com.example.castable.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.castable.game.R;

public class SquaresView_ViewBinding implements Unbinder {
  private SquaresView target;

  @UiThread
  public SquaresView_ViewBinding(SquaresView target) {
    // Searches the target view itself for the RecyclerView id.
    this(target, target);
  }

  @UiThread
  public SquaresView_ViewBinding(SquaresView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.squares_view_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquaresView target = this.target;
    // A repeated unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
