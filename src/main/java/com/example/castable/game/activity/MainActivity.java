/*
 * Drives the phone-side controls of a dice-and-property game played through a Google Cast
 * receiver. Each button handler sends one message object through the MessageController singleton.
 * When update is called, the activity reads player, last action, action data and error from the
 * ModelHolder singleton and rebuilds which panel is shown. Handlers that answer a prompt call
 * resetViews first, so the panel stays hidden until the next update shows a new one. Shake
 * detection runs only while a roll panel is shown, and a shake takes the same path as the roll
 * button.
 */
package com.example.castable.game.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.castable.game.R;
import com.example.castable.game.model.Characters;
import com.example.castable.game.model.ModelHolder;
import com.example.castable.game.model.send.AuctionBankruptcyNoMessage;
import com.example.castable.game.model.send.AuctionBankruptcyYesMessage;
import com.example.castable.game.model.send.AuctionResponseBidGameMessage;
import com.example.castable.game.model.send.AuctionResponseExitGameMessage;
import com.example.castable.game.model.send.AuctionResponsePassGameMessage;
import com.example.castable.game.model.send.BuyNewPropertyMessage;
import com.example.castable.game.model.send.EndTurnGameMessage;
import com.example.castable.game.model.send.HidePopupMessage;
import com.example.castable.game.model.send.JoinGameMessage;
import com.example.castable.game.model.send.LeaveGameMessage;
import com.example.castable.game.model.send.RollDiceGameMessage;
import com.example.castable.game.model.send.ShowTextMessage;
import com.example.castable.game.model.send.StartGameMessage;
import com.example.castable.game.ui.StatusView;
import com.example.castable.game.util.MessageController;
import com.example.castable.game.util.ShakeListener;
import com.example.castable.game.util.ShakeManager;
import com.example.castable.game.util.Utils;
import com.google.android.gms.cast.framework.CastButtonFactory;

import java.util.Observable;

/**
 * Each of the six layout fields below is a panel: resetViews hides them all and updateUI then
 * shows at most one.
 */
public class MainActivity extends BaseActivity {

    private static final String TAG = MainActivity.class.getSimpleName();

    @BindView(R.id.joinLayout)
    RelativeLayout joinLayout;

    @BindView(R.id.connectButtonLayer)
    RelativeLayout connectLayout;

    @BindView(R.id.rollDiceLayout)
    RelativeLayout rollDiceLayout;

    @BindView(R.id.endTurnLayout)
    RelativeLayout endTurnLayout;

    @BindView(R.id.auctionLayout)
    RelativeLayout auctionLayout;

    @BindView(R.id.BankruptcyLayer)
    LinearLayout bankruptcyLayout;

    /**
     * Filled with the last action data when an auction starts, then read back by the bid handler.
     */
    @BindView(R.id.bidPriceEditText)
    EditText txtBidPrice;

    /**
     * resetViews makes this visible again; several end-turn states hide it so that only the
     * end-turn choice remains.
     */
    @BindView(R.id.buyButton)
    Button btnBuy;

    @BindView(R.id.tradeButton)
    Button btnTrade;

    /**
     * Holds Characters.values(); join turns the selected item's text back with Characters.valueOf,
     * so each item's toString must equal its constant name.
     */
    @BindView(R.id.characters_spinner)
    AppCompatSpinner spinner;

    @BindView(R.id.character_name)
    AppCompatEditText txtName;

    @BindView(R.id.connectButton)
    MediaRouteButton mediaRouteButton;

    /**
     * Rebound with the current player on every update that carries no error.
     */
    @BindView(R.id.statusView)
    StatusView statusView;

    /**
     * Created in onCreate; started only when a roll panel is shown, stopped on any roll and in
     * onDestroy.
     */
    private ShakeManager shakeManager;

    /**
     * Post-increment sends the old value, so the first click sends "count is:0", the second "count
     * is:1".
     */
    @OnClick(R.id.clickCountButton)
    void onCountClick() {
        MessageController.getInstance().sendMessage(new ShowTextMessage("count is:" + count++));
    }

    /**
     * The name is trimmed before both the check and the send: "   " is refused, and " Red " is
     * sent as "Red".
     */
    @OnClick(R.id.JoinButton)
    void onJoinClick() {
        if (!spinner.getSelectedItem().toString().isEmpty() && !txtName.getText().toString().trim().isEmpty()) {
            MessageController.getInstance().sendMessage(new JoinGameMessage(Characters.valueOf(spinner.getSelectedItem().toString()), txtName.getText().toString().trim()));
        } else {
            Utils.ShowInfoDialog(this, "Join the game", "Please select a character and enter a name to be able to join the game");
        }
    }

    /**
     * Only the listener passed here sends the leave message, so nothing is sent unless that
     * confirm button is chosen.
     */
    @OnClick(R.id.LeaveButton)
    void onLeaveClick() {
        Utils.ShowConfirmDialog(this, "Leave Game", "Are you sure that you want to leave the game?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MessageController.getInstance().sendMessage(new LeaveGameMessage());
                dialog.dismiss();
            }
        });
    }

    /**
     * Also reached from the shake listener; stopping shakes first keeps further shaking from
     * sending more rolls before the reply arrives.
     */
    @OnClick(R.id.RollDiceButton)
    void onRollDiceClick() {
        shakeManager.stop();
        resetViews();
        MessageController.getInstance().sendMessage(new RollDiceGameMessage());
    }

    @OnClick(R.id.bidButton)
    void onAuctionBidClick() {
        // The field holds the value prefilled from the auction action and is parsed as a decimal
        // int. A bid that is no number is refused, and the auction panel stays.
        Integer bid = Utils.ParseNumber(txtBidPrice.getText().toString());
        if (bid == null) {
            Utils.ShowInfoDialog(this, "Auction", "Please enter your bid as a whole number");
            return;
        }
        // Hiding the panels first keeps the bid from being sent twice while the reply is pending.
        resetViews();
        MessageController.getInstance().sendMessage(new AuctionResponseBidGameMessage(bid));
    }

    /**
     * Hides the auction panel, then sends a pass for the current auction.
     */
    @OnClick(R.id.passButton)
    void onAuctionPassClick() {
        resetViews();
        MessageController.getInstance().sendMessage(new AuctionResponsePassGameMessage());
    }

    /**
     * Hides the auction panel, then sends the auction exit message.
     */
    @OnClick(R.id.auctionExitButton)
    void onAuctionExitClick() {
        resetViews();
        MessageController.getInstance().sendMessage(new AuctionResponseExitGameMessage());
    }


    /**
     * Sends two messages, the popup hide first and then the end of turn.
     */
    @OnClick(R.id.EndTurnButton)
    void onEndTurnClick() {
        resetViews();
        MessageController.getInstance().sendMessage(new HidePopupMessage());
        MessageController.getInstance().sendMessage(new EndTurnGameMessage());
    }

    @OnClick(R.id.buyButton)
    void onBuyClick() {
        resetViews();
        MessageController.getInstance().sendMessage(new BuyNewPropertyMessage());
    }

    /**
     * Sends the start message without hiding any panel, so the current panel stays until an update
     * arrives.
     */
    @OnClick(R.id.testButton)
    void onTestClick() {
        MessageController.getInstance().sendMessage(new StartGameMessage());
    }

    /**
     * Answers the panel shown for AUCTION_BANKRUPTCY_ACTION; the No handler below does the same
     * with the other reply.
     */
    @OnClick(R.id.BankruptcyYesButton)
    void onBankruptcyYesClick() {
        resetViews();
        MessageController.getInstance().sendMessage(new AuctionBankruptcyYesMessage());
    }

    @OnClick(R.id.BankruptcyNoButton)
    void onBankruptcyNoClick() {
        resetViews();
        MessageController.getInstance().sendMessage(new AuctionBankruptcyNoMessage());
    }

    /**
     * Opens the trade screen without sending anything or hiding panels, so the current panel is
     * still shown on return.
     */
    @OnClick(R.id.tradeButton)
    void onTradeClick() {
        TradeActivity.launch(this);
    }

    /**
     * Opens the house purchase screen; like trade, it leaves the panels as they are.
     */
    @OnClick(R.id.buyHouseButton)
    void onBuyHouseClick() {
        BuyHouseActivity.launch(this);
    }

    /**
     * A field initializer, so it already exists when onCreate hands it to the ShakeManager.
     */
    private ShakeListener shakeListener = new ShakeListener() {
        @Override
        public void onShake() {
            onRollDiceClick();
        }
    };

    /**
     * Read only by the count button; it starts again at 0 whenever a new activity instance is
     * created.
     */
    private int count = 0;

    /**
     * Views are bound before anything touches the fields, and updateUI runs last so the first
     * panel reflects the controller and model state, e.g. the connect panel while the controller
     * is not ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        CastButtonFactory.setUpMediaRouteButton(this, mediaRouteButton);

        // The raw ArrayAdapter shows each constant through its toString.
        spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, Characters.values()));
        MessageController.getInstance().init(this);
        shakeManager = new ShakeManager(this, shakeListener);
        updateUI();

    }

    /**
     * Adds a second cast button to the options menu; update calls invalidateOptionsMenu so the
     * menu is rebuilt.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main, menu);
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shake detection that a roll panel started would outlive the activity.
        shakeManager.stop();
        MessageController.getInstance().onDestroy();
    }

    /**
     * Hides everything, then picks exactly one branch. Connection comes first, then joining, then
     * the last action string. A null or unmatched action leaves every panel hidden, and so do the
     * toast-only branches. Example: "END_TURN_ACTION" shows the end-turn panel with buy hidden and
     * trade still visible.
     */
    private void updateUI() {
        resetViews();
        // Logs only when an action is present.
        if(ModelHolder.getInstance().getLastAction()!=null)
        Log.i(TAG, "getLastAction:" + ModelHolder.getInstance().getLastAction());
        if (!MessageController.getInstance().isReady()) {
            connectLayout.setVisibility(View.VISIBLE);
        } else if (ModelHolder.getInstance().getPlayer() == null) {
            joinLayout.setVisibility(View.VISIBLE);
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("ROLL_DICE_ACTION")) {
            rollDiceLayout.setVisibility(View.VISIBLE);
            Utils.VibrateDevice(this);
            shakeManager.start();
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("ROLL_DICE_AGAIN_ACTION")) {
            rollDiceLayout.setVisibility(View.VISIBLE);
            Utils.VibrateDevice(this);
            shakeManager.start();
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("END_TURN_BUY_ACTION")) {
            endTurnLayout.setVisibility(View.VISIBLE);
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("END_TURN_ACTION")) {
            endTurnLayout.setVisibility(View.VISIBLE);
            btnBuy.setVisibility(View.GONE);
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("NEED_MONEY_TO_BUY_ACTION")) {
            Toast.makeText(this, "You need " + ModelHolder.getInstance().getLastActionData() + "$ more money to buy this home.", Toast.LENGTH_SHORT).show();
            endTurnLayout.setVisibility(View.VISIBLE);
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("BOUGHT_PROPERTY_ACTION")) {
            endTurnLayout.setVisibility(View.VISIBLE);
            btnBuy.setVisibility(View.GONE);
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("AUCTION_REQUIRED_ACTION")) {
            txtBidPrice.setText(ModelHolder.getInstance().getLastActionData());
            auctionLayout.setVisibility(View.VISIBLE);
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("AUCTION_BANKRUPTCY_ACTION")) {
            Toast.makeText(this, "AUCTION_BANKRUPTCY_QUESTION_ACTION", Toast.LENGTH_SHORT).show();
            bankruptcyLayout.setVisibility(View.VISIBLE);
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("AUCTION_BANKRUPTED_ACTION")) {
            Toast.makeText(this, "AUCTION_BANKRUPTED_ACTION", Toast.LENGTH_SHORT).show();

        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("POPUP_COMMUNITY_ACTION")) {
            Toast.makeText(this, "POPUP_COMMUNITY_ACTION", Toast.LENGTH_SHORT).show();
            endTurnLayout.setVisibility(View.VISIBLE);
            btnBuy.setVisibility(View.GONE);
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("POPUP_CHANCE_ACTION")) {
            Toast.makeText(this, "POPUP_CHANCE_ACTION", Toast.LENGTH_SHORT).show();
            endTurnLayout.setVisibility(View.VISIBLE);
            btnBuy.setVisibility(View.GONE);
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("POPUP_LANDED_IN_JAIN_ACTION")) {
            Toast.makeText(this, "POPUP_LANDED_IN_JAIN_ACTION", Toast.LENGTH_SHORT).show();
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("POPUP_THREE_DOUBLES_ACTION")) {
            Toast.makeText(this, "POPUP_THREE_DOUBLES_ACTION", Toast.LENGTH_SHORT).show();
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("POPUP_PAY_FINE_ACTION")) {
            Toast.makeText(this, "POPUP_PAY_FINE_ACTION", Toast.LENGTH_SHORT).show();
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("POPUP_UNMORTGAGE_FAILED_ACTION")) {
            Toast.makeText(this, "POPUP_UNMORTGAGE_FAILED_ACTION", Toast.LENGTH_SHORT).show();
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("POPUP_YOU_WINNER_ACTION")) {
            Toast.makeText(this, "POPUP_YOU_WINNER_ACTION", Toast.LENGTH_SHORT).show();
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("TRADE_REQUEST_CONFIRMATION")) {
            Toast.makeText(this, "TRADE_REQUEST_CONFIRMATION", Toast.LENGTH_SHORT).show();
            TradeActivity.launchPreview(this);

        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("TRADE_REQUEST_CONFIRMATION_YES")) {
            Toast.makeText(this, "TRADE_REQUEST_CONFIRMATION_YES", Toast.LENGTH_SHORT).show();
            endTurnLayout.setVisibility(View.VISIBLE);
            btnBuy.setVisibility(View.GONE);
            btnTrade.setVisibility(View.GONE);
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("TRADE_REQUEST_CONFIRMATION_NO")) {
            Toast.makeText(this, "TRADE_REQUEST_CONFIRMATION_NO", Toast.LENGTH_SHORT).show();
            endTurnLayout.setVisibility(View.VISIBLE);
            btnBuy.setVisibility(View.GONE);
            btnTrade.setVisibility(View.GONE);
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("UPDATE_DEVICE_ACTION")) {
            Toast.makeText(this, "UPDATE_DEVICE_ACTION", Toast.LENGTH_SHORT).show();
        } else if (ModelHolder.getInstance().getLastAction() != null && ModelHolder.getInstance().getLastAction().equals("SELECTABLE_VALUES_ACTION")) {
            Toast.makeText(this, "SELECTABLE_VALUES_ACTION", Toast.LENGTH_SHORT).show();
            Utils.ShowSelectableValues(this, ModelHolder.getInstance().getSelectableValues());


        }
    }

    /**
     * Besides hiding the six panels, it makes buy and trade visible again, so a state that hid
     * them does not carry over into the next one.
     */
    private void resetViews() {
        connectLayout.setVisibility(View.GONE);
        joinLayout.setVisibility(View.GONE);
        rollDiceLayout.setVisibility(View.GONE);
        endTurnLayout.setVisibility(View.GONE);
        auctionLayout.setVisibility(View.GONE);
        bankruptcyLayout.setVisibility(View.GONE);
        btnBuy.setVisibility(View.VISIBLE);
        btnTrade.setVisibility(View.VISIBLE);
    }


    /**
     * Both arguments are ignored; all state comes from ModelHolder. When an error is set, only its
     * message is toasted, and the status view, menu and panels stay as they were.
     */
    @Override
    public void update(Observable observable, Object data) {
        Log.d(TAG, "update called");
        if (ModelHolder.getInstance().getError() == null) {
            statusView.bind(ModelHolder.getInstance().getPlayer());
            invalidateOptionsMenu();
            updateUI();
        } else {
            Toast.makeText(this, ModelHolder.getInstance().getError().getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    }


}
