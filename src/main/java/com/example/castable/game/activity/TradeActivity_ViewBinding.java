/*
 * Connects TradeActivity's six views to its fields, routes spinner selections to onPlayerSelected,
 * and undoes both in unbind. Each lookup throws when the id is missing or the view has a different
 * type. The spinner is also kept as a plain View in this object, so unbind can remove its listener
 * after the activity's field has been cleared.
 */
package com.example.castable.game.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.castable.game.R;
import com.example.castable.game.ui.SquaresViewWithCheckBox;

public class TradeActivity_ViewBinding implements Unbinder {
  private TradeActivity target;

  /**
   * Holds the spinner apart from the activity's field, because unbind nulls that field before it
   * removes the listener.
   */
  private View spinnerOtherPartyView;

  @UiThread
  public TradeActivity_ViewBinding(TradeActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeActivity_ViewBinding(final TradeActivity target, View source) {
    this.target = target;

    View view;
    target.txtOtherPartyText = Utils.findRequiredViewAsType(source, R.id.trade_other_party_text, "field 'txtOtherPartyText'", TextView.class);
    // The description names both the field and the method, so a missing view is reported against
    // both users of it.
    view = Utils.findRequiredView(source, R.id.trade_other_party, "field 'spinnerOtherParty' and method 'onPlayerSelected'");
    target.spinnerOtherParty = Utils.castView(view, R.id.trade_other_party, "field 'spinnerOtherParty'", AppCompatSpinner.class);
    spinnerOtherPartyView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the view, the row id and the adapter view are ignored.
        target.onPlayerSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.txtReceiveMoney = Utils.findRequiredViewAsType(source, R.id.trade_receive_money, "field 'txtReceiveMoney'", AppCompatEditText.class);
    target.txtSendMoney = Utils.findRequiredViewAsType(source, R.id.trade_send_money, "field 'txtSendMoney'", AppCompatEditText.class);
    target.squaresViewWithCheckBoxOwn = Utils.findRequiredViewAsType(source, R.id.trade_square_own, "field 'squaresViewWithCheckBoxOwn'", SquaresViewWithCheckBox.class);
    target.squaresViewWithCheckBoxOther = Utils.findRequiredViewAsType(source, R.id.trade_square_other, "field 'squaresViewWithCheckBoxOther'", SquaresViewWithCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOtherPartyText = null;
    target.spinnerOtherParty = null;
    target.txtReceiveMoney = null;
    target.txtSendMoney = null;
    target.squaresViewWithCheckBoxOwn = null;
    target.squaresViewWithCheckBoxOther = null;

    ((AdapterView<?>) spinnerOtherPartyView).setOnItemSelectedListener(null);
    // The reference is dropped only after its listener has been removed, so nothing here keeps the
    // spinner afterwards.
    spinnerOtherPartyView = null;
  }
}
