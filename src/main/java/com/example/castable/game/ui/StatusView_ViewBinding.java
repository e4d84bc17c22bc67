/*
 * Wires a StatusView to its layout. The constructor fills the character image, name and money
 * fields from views found by id, and makes a click anywhere on the view call onViewClick().
 * unbind() clears those fields and the click listener, and may run only once.
 */
package com.example.castable.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.castable.game.R;

/**
 * Connects StatusView's image and text fields to their layout ids and routes clicks on the view
 * itself to onViewClick; unbind() reverses both.
 */
public class StatusView_ViewBinding implements Unbinder {
  private StatusView target;

  private View viewSource;

  @UiThread
  public StatusView_ViewBinding(StatusView target) {
    // The status view itself is the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public StatusView_ViewBinding(final StatusView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view isn't of the asked type,
    // naming the field in its message.
    target.imgCharacter = Utils.findRequiredViewAsType(source, R.id.status_view_character, "field 'imgCharacter'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.status_view_name, "field 'txtName'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.status_view_money, "field 'txtMoney'", TextView.class);
    // Kept so unbind() can remove the click listener set next.
    viewSource = source;
    // DebouncingOnClickListener filters out repeated clicks that come in quick succession.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusView target = this.target;
    // A second unbind() throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, marking this binding as spent.
    this.target = null;

    target.imgCharacter = null;
    target.txtName = null;
    target.txtMoney = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
