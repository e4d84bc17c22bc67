/*
 * Binder that ButterKnife uses for SquareView. It fills the price and name text views, the nested
 * PropertiesView and the bottom LinearLayout from their ids, and clears all four references and
 * the target on unbind.
 */
package com.example.castable.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.castable.game.R;

public class SquareView_ViewBinding implements Unbinder {
  private SquareView target;

  @UiThread
  public SquareView_ViewBinding(SquareView target) {
    // Searches the target view itself for the child ids.
    this(target, target);
  }

  @UiThread
  public SquareView_ViewBinding(SquareView target, View source) {
    this.target = target;

    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.square_view_price, "field 'txtPrice'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.square_view_name, "field 'txtName'", TextView.class);
    // The lookup requires the view with this id to be a PropertiesView, so the layout must use
    // that custom class there.
    target.propertiesView = Utils.findRequiredViewAsType(source, R.id.square_view_properties_view, "field 'propertiesView'", PropertiesView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.square_view_bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareView target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtName = null;
    target.propertiesView = null;
    target.bottomLayout = null;
  }
}
