/*
 * Binds MainActivity's view fields to views found under a source view and attaches click listeners
 * that call the activity's handler methods. Either constructor does all the work, and unbind
 * reverses it. Clicks go through ButterKnife's debouncing listener, which filters out rapid
 * repeated clicks. Each view that got a listener is kept in one of fourteen fields, so unbind can
 * remove every listener it set.
 */
package com.example.castable.game.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.castable.game.R;
import com.example.castable.game.ui.StatusView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, so a second unbind throws instead of clearing twice.
   */
  private MainActivity target;

  /**
   * Each of these fields holds one view that was given a click listener; they exist only so unbind
   * can detach those listeners.
   */
  private View view2131624092;

  private View view2131624090;

  private View view2131624105;

  private View view2131624099;

  private View view2131624106;

  private View view2131624095;

  private View view2131624086;

  private View view2131624087;

  private View view2131624088;

  private View view2131624093;

  private View view2131624104;

  private View view2131624082;

  private View view2131624083;

  private View view2131624091;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view by id under source and casts it to the field's type; the string names the
   * field or method for the library's error messages.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.connectLayout = Utils.findRequiredViewAsType(source, R.id.connectButtonLayer, "field 'connectLayout'", RelativeLayout.class);
    target.joinLayout = Utils.findRequiredViewAsType(source, R.id.joinLayout, "field 'joinLayout'", RelativeLayout.class);
    target.rollDiceLayout = Utils.findRequiredViewAsType(source, R.id.rollDiceLayout, "field 'rollDiceLayout'", RelativeLayout.class);
    target.endTurnLayout = Utils.findRequiredViewAsType(source, R.id.endTurnLayout, "field 'endTurnLayout'", RelativeLayout.class);
    target.auctionLayout = Utils.findRequiredViewAsType(source, R.id.auctionLayout, "field 'auctionLayout'", RelativeLayout.class);
    target.bankruptcyLayout = Utils.findRequiredViewAsType(source, R.id.BankruptcyLayer, "field 'bankruptcyLayout'", LinearLayout.class);
    target.txtBidPrice = Utils.findRequiredViewAsType(source, R.id.bidPriceEditText, "field 'txtBidPrice'", EditText.class);
    // Buy and trade are both fields and click targets, so the same view is cast into the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.buyButton, "field 'btnBuy' and method 'onBuyClick'");
    target.btnBuy = Utils.castView(view, R.id.buyButton, "field 'btnBuy'", Button.class);
    view2131624092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tradeButton, "field 'btnTrade' and method 'onTradeClick'");
    target.btnTrade = Utils.castView(view, R.id.tradeButton, "field 'btnTrade'", Button.class);
    view2131624090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTradeClick();
      }
    });
    // These four views are fields only and get no listener, so unbind just nulls them.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.characters_spinner, "field 'spinner'", AppCompatSpinner.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.character_name, "field 'txtName'", AppCompatEditText.class);
    target.mediaRouteButton = Utils.findRequiredViewAsType(source, R.id.connectButton, "field 'mediaRouteButton'", MediaRouteButton.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", StatusView.class);
    // Buttons from here on have a handler but no field in the activity, so this class is the only
    // holder of their views.
    view = Utils.findRequiredView(source, R.id.clickCountButton, "method 'onCountClick'");
    view2131624105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.JoinButton, "method 'onJoinClick'");
    view2131624099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.LeaveButton, "method 'onLeaveClick'");
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.RollDiceButton, "method 'onRollDiceClick'");
    view2131624095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRollDiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bidButton, "method 'onAuctionBidClick'");
    view2131624086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionBidClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passButton, "method 'onAuctionPassClick'");
    view2131624087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionPassClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.auctionExitButton, "method 'onAuctionExitClick'");
    view2131624088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionExitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.EndTurnButton, "method 'onEndTurnClick'");
    view2131624093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTurnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.testButton, "method 'onTestClick'");
    view2131624104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.BankruptcyYesButton, "method 'onBankruptcyYesClick'");
    view2131624082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankruptcyYesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.BankruptcyNoButton, "method 'onBankruptcyNoClick'");
    view2131624083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankruptcyNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buyHouseButton, "method 'onBuyHouseClick'");
    view2131624091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyHouseClick();
      }
    });
  }

  /**
   * Clears the activity's fields so it no longer points at the views. Then detaches each stored
   * listener so the views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectLayout = null;
    target.joinLayout = null;
    target.rollDiceLayout = null;
    target.endTurnLayout = null;
    target.auctionLayout = null;
    target.bankruptcyLayout = null;
    target.txtBidPrice = null;
    target.btnBuy = null;
    target.btnTrade = null;
    target.spinner = null;
    target.txtName = null;
    target.mediaRouteButton = null;
    target.statusView = null;

    // Removes the listener before dropping the stored reference; the same pair follows for each of
    // the fourteen views.
    view2131624092.setOnClickListener(null);
    view2131624092 = null;
    view2131624090.setOnClickListener(null);
    view2131624090 = null;
    view2131624105.setOnClickListener(null);
    view2131624105 = null;
    view2131624099.setOnClickListener(null);
    view2131624099 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624095.setOnClickListener(null);
    view2131624095 = null;
    view2131624086.setOnClickListener(null);
    view2131624086 = null;
    view2131624087.setOnClickListener(null);
    view2131624087 = null;
    view2131624088.setOnClickListener(null);
    view2131624088 = null;
    view2131624093.setOnClickListener(null);
    view2131624093 = null;
    view2131624104.setOnClickListener(null);
    view2131624104 = null;
    view2131624082.setOnClickListener(null);
    view2131624082 = null;
    view2131624083.setOnClickListener(null);
    view2131624083 = null;
    view2131624091.setOnClickListener(null);
    view2131624091 = null;
  }
}
