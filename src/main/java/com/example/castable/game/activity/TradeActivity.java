/*
 * Serves both proposing a trade and answering a received trade request; a boolean intent extra
 * picks the mode. In trade mode the spinner lists every other player, and the user's squares and
 * the chosen player's squares are shown for selection; Done sends a TradeRequestMessage. In
 * preview mode all inputs are read-only and filled from the model's pending trade request, seen
 * from the receiver's side; Yes or No sends a reply and closes. onCreate, the menu and
 * updateSquares each re-read the same extra, so they always agree on the mode.
 */
package com.example.castable.game.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;

import com.example.castable.game.R;
import com.example.castable.game.model.ModelHolder;
import com.example.castable.game.model.receive.Player;
import com.example.castable.game.model.receive.Square;
import com.example.castable.game.model.send.TradeRequestMessage;
import com.example.castable.game.model.send.TradeRequestNoMessage;
import com.example.castable.game.model.send.TradeRequestYesMessage;
import com.example.castable.game.ui.SquaresViewWithCheckBox;
import com.example.castable.game.util.MessageController;
import com.example.castable.game.util.Utils;

import java.util.ArrayList;
import java.util.Observable;

public class TradeActivity extends BaseActivity {
    private static final String IS_PREVIEW_KEY = "isPreviewKey";

    ///model vars
    private Player selectedPlayer;
    /**
     * Filled only by initSpinner and also backs the spinner adapter, so a spinner position is a
     * position in this list.
     */
    private ArrayList<Player> otherPlayers = new ArrayList<>();
    private ArrayList<Square> squaresOwn = new ArrayList<>();
    private ArrayList<Square> squaresOther = new ArrayList<>();

    @BindView(R.id.trade_other_party_text)
    TextView txtOtherPartyText;
    @BindView(R.id.trade_other_party)
    AppCompatSpinner spinnerOtherParty;


    @BindView(R.id.trade_receive_money)
    AppCompatEditText txtReceiveMoney;
    @BindView(R.id.trade_send_money)
    AppCompatEditText txtSendMoney;

    @BindView(R.id.trade_square_own)
    SquaresViewWithCheckBox squaresViewWithCheckBoxOwn;
    @BindView(R.id.trade_square_other)
    SquaresViewWithCheckBox squaresViewWithCheckBoxOther;

    public static void launchPreview(Context context) {
        Intent intent = new Intent(context, TradeActivity.class);
        intent.putExtra(IS_PREVIEW_KEY, true);
        context.startActivity(intent);

    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, TradeActivity.class);
        intent.putExtra(IS_PREVIEW_KEY, false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade);

        ButterKnife.bind(this);
        // The extra defaults to false, so an intent without it opens trade mode. In trade mode
        // only the user's own squares load here, because no player is selected yet; the other side
        // loads in onPlayerSelected.
        if (getIntent().getBooleanExtra(IS_PREVIEW_KEY, false))//preview
        {
            preparePreviewUI();
            updateSquares(true, true);
        } else {//trade
            initSpinner();
            updateSquares(true, false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getIntent().getBooleanExtra(IS_PREVIEW_KEY, false))//preview
            getMenuInflater().inflate(R.menu.yes_and_no, menu);
        else
            getMenuInflater().inflate(R.menu.done, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Handle item selection
        boolean toReturn = false;
        switch (item.getItemId()) {
            case R.id.menu_item_yes:
                // The reply wraps the request currently held by the model, and the screen closes
                // right after sending.
                MessageController.getInstance().sendMessage(new TradeRequestYesMessage(ModelHolder.getInstance().getTradeRequest()));
                finish();
                toReturn = true;
                break;
            case R.id.menu_item_no:
                MessageController.getInstance().sendMessage(new TradeRequestNoMessage(ModelHolder.getInstance().getTradeRequest()));
                finish();
                toReturn = true;
                break;
            case R.id.menu_item_done:
                // Without another player or with a sum that is no number, the screen stays open.
                Integer sendMoney = Utils.ParseNumber(txtSendMoney.getText().toString());
                Integer receiveMoney = Utils.ParseNumber(txtReceiveMoney.getText().toString());
                if (selectedPlayer == null || sendMoney == null || receiveMoney == null) {
                    Utils.ShowInfoDialog(this, "Trade", "Please choose a player and enter both sums as whole numbers");
                    // Returning true marks the item as handled while the screen stays open for
                    // correction.
                    return true;
                }
                // Arguments run: current player's index, chosen player's index, money the user
                // gives, money the user wants, then the squares checked on each side.
                MessageController.getInstance().sendMessage(new TradeRequestMessage(ModelHolder.getInstance().getPlayer().getIndex(), selectedPlayer.getIndex(), sendMoney,
                        receiveMoney,
                        squaresViewWithCheckBoxOwn.getSelectedSquares(), squaresViewWithCheckBoxOther.getSelectedSquares()));
                finish();
                toReturn = true;
                break;

            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                toReturn = super.onOptionsItemSelected(item);

        }

        return toReturn;
    }

    private void preparePreviewUI() {
        spinnerOtherParty.setVisibility(View.GONE);

        // The sender is found by using its index as a position in the model's player list.
        txtOtherPartyText.setText("Trade requested from:" + ModelHolder.getInstance().getPlayers().get(ModelHolder.getInstance().getTradeRequest().getSenderIndex()).getName());
        txtOtherPartyText.setVisibility(View.VISIBLE);

        // The request's amounts are stored from the sender's side, so they are swapped here. If
        // the sender offers 100 and asks 50, this screen shows send 50 and receive 100.
        txtSendMoney.setText(String.valueOf(ModelHolder.getInstance().getTradeRequest().getReceiveMoney()));
        txtSendMoney.setEnabled(false);

        txtReceiveMoney.setText(String.valueOf(ModelHolder.getInstance().getTradeRequest().getSendMoney()));
        txtReceiveMoney.setEnabled(false);

        squaresViewWithCheckBoxOwn.makeViewPreview();
        squaresViewWithCheckBoxOther.makeViewPreview();
    }

    private void initSpinner() {
        for (Player p : ModelHolder.getInstance().getPlayers()) {
            // Players are compared by index, not by object, to leave out the current user.
            if (p.getIndex() != ModelHolder.getInstance().getPlayer().getIndex())//filter the current user
                otherPlayers.add(p);
        }
        ArrayAdapter<Player> otherPlayersAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, otherPlayers);
        spinnerOtherParty.setAdapter(otherPlayersAdapter);
        // Choosing the first entry lets the spinner report a selection to onPlayerSelected, which
        // sets selectedPlayer.
        spinnerOtherParty.setSelection(0);
    }

    /**
     * The flags say which side is rebuilt; the other side keeps its list and is not rebound, so
     * changing the player leaves the own-squares view alone.
     */
    private void updateSquares(boolean updateOwnSquares, boolean updateOtherSquares) {
        if (updateOwnSquares)
            squaresOwn.clear();
        if (updateOtherSquares)
            squaresOther.clear();

        if (getIntent().getBooleanExtra(IS_PREVIEW_KEY, false))//preview
        {

            if (updateOwnSquares) {
                // Mirrored like the money: the squares the sender asks for are the receiver's own,
                // and the squares the sender offers belong to the other side. Each index is a
                // position in the model's square list.
                for (Integer index : ModelHolder.getInstance().getTradeRequest().getReceiveSquareIndexes()) {
                    squaresOwn.add(ModelHolder.getInstance().getSquares().get(index));
                }
            }

            if (updateOtherSquares) {
                for (Integer index : ModelHolder.getInstance().getTradeRequest().getSendSquareIndexes()) {
                    squaresOther.add(ModelHolder.getInstance().getSquares().get(index));
                }
            }


        } else {//trade
            // A square goes to the own list when its owner equals the user's index, otherwise to
            // the other list when it matches the chosen player. Squares of third players are
            // skipped. With owners [0, 2, 1], user 0 and chosen player 1, own gets square 0 and
            // other gets square 2.
            for (int i = 0; i < ModelHolder.getInstance().getSquares().size(); i++) {
                if (ModelHolder.getInstance().getSquares().get(i).getOwner() == ModelHolder.getInstance().getPlayer().getIndex()) {
                    if (updateOwnSquares)
                        squaresOwn.add(ModelHolder.getInstance().getSquares().get(i));
                } else if (selectedPlayer != null && ModelHolder.getInstance().getSquares().get(i).getOwner() == selectedPlayer.getIndex()) {
                    if (updateOtherSquares)
                        squaresOther.add(ModelHolder.getInstance().getSquares().get(i));
                }
            }
        }
        // Only rebuilt lists are handed to their views.
        if (updateOwnSquares)
            squaresViewWithCheckBoxOwn.bind(squaresOwn);
        if (updateOtherSquares)
            squaresViewWithCheckBoxOther.bind(squaresOther);
    }

    /////////////////////  VIEW callbacks ////////////////////////////////////////

    @OnItemSelected(R.id.trade_other_party)
    void onPlayerSelected(int pos) {
        // pos can index otherPlayers directly because that list backs the spinner adapter.
        selectedPlayer = otherPlayers.get(pos);
        updateSquares(false, true);
    }


    @Override
    public void update(Observable observable, Object o) {
        // Only the model's current error is shown; the lists and the selected player are not
        // refreshed.
        if (ModelHolder.getInstance().getError() != null) {//model has error
            Toast.makeText(this, ModelHolder.getInstance().getError().getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
