/*
 * Binder that ButterKnife uses for SquaresViewWithCheckBox. It finds the RecyclerView by id and
 * assigns it to the target's field, and unbind nulls that field and the target reference.
 */
package com.example.castable.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.castable.game.R;

public class SquaresViewWithCheckBox_ViewBinding implements Unbinder {
  private SquaresViewWithCheckBox target;

  @UiThread
  public SquaresViewWithCheckBox_ViewBinding(SquaresViewWithCheckBox target) {
    // The view itself is the root searched for the RecyclerView id.
    this(target, target);
  }

  @UiThread
  public SquaresViewWithCheckBox_ViewBinding(SquaresViewWithCheckBox target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.squares_view_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquaresViewWithCheckBox target = this.target;
    // Guards against a double unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
