/*
 * Connects the status screen's three views to ShowStatusActivity's fields and releases them again.
 * Each lookup throws when the id is missing or the view has a different type. unbind clears the
 * fields and may run only once.
 */
package com.example.castable.game.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.castable.game.R;

public class ShowStatusActivity_ViewBinding implements Unbinder {
  private ShowStatusActivity target;

  @UiThread
  public ShowStatusActivity_ViewBinding(ShowStatusActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowStatusActivity_ViewBinding(ShowStatusActivity target, View source) {
    this.target = target;

    target.imgCharacter = Utils.findRequiredViewAsType(source, R.id.show_status_activity_character, "field 'imgCharacter'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.show_status_activity_name, "field 'txtName'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.show_status_activity_money, "field 'txtMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowStatusActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCharacter = null;
    target.txtName = null;
    target.txtMoney = null;
  }
}
