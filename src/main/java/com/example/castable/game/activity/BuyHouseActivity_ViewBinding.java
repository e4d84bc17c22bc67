/*
 * Binds the two views of BuyHouseActivity. The constructors look up the squares view and the
 * progress bar by id in a given view, or by default in the window's decor view, and assign them to
 * the activity's fields. unbind clears those fields and the stored target, and a second call
 * throws IllegalStateException.
 */
package com.example.castable.game.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.castable.game.R;
import com.example.castable.game.ui.SquaresView;

public class BuyHouseActivity_ViewBinding implements Unbinder {
  private BuyHouseActivity target;

  @UiThread
  public BuyHouseActivity_ViewBinding(BuyHouseActivity target) {
    // The lookup searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyHouseActivity_ViewBinding(BuyHouseActivity target, View source) {
    this.target = target;

    target.squaresView = Utils.findRequiredViewAsType(source, R.id.buy_activity_squares, "field 'squaresView'", SquaresView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.buy_activity_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.squaresView = null;
    target.progressBar = null;
  }
}
