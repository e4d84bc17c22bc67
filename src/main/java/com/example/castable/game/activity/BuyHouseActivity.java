/*
 * Lets the player act on the squares they own. onCreate binds the views, shows the owned squares
 * and opens an actions dialog when one is tapped. The dialog offers buy, sell, mortgage or
 * unmortgage depending on group ownership, house counts and mortgage state, all read from the
 * ModelHolder singleton. A chosen action shows the progress bar and sends a message through
 * MessageController. When the model notifies observers, update either rebuilds the owned list and
 * hides the progress bar or shows the model's error.
 */
package com.example.castable.game.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.castable.game.R;
import com.example.castable.game.model.ModelHolder;
import com.example.castable.game.model.listener.ClickableViewListener;
import com.example.castable.game.model.receive.Square;
import com.example.castable.game.model.send.BuyHouseMessage;
import com.example.castable.game.model.send.MortgageMessage;
import com.example.castable.game.model.send.SellHouseMessage;
import com.example.castable.game.model.send.UnmortgageMessage;
import com.example.castable.game.ui.SquaresView;
import com.example.castable.game.util.MessageController;

import java.util.ArrayList;
import java.util.Observable;

public class BuyHouseActivity extends BaseActivity {

    /**
     * These strings are both the labels shown in the dialog and the keys doAction switches on, so
     * renaming one changes what the player sees.
     */
    private static final String SELL_HOUSE_ITEM_KEY = "Sell";
    private static final String CANCEL_HOUSE_ITEM_KEY = "Cancel";
    private static final String BUY_HOUSE_ITEM_KEY = "Buy";
    private static final String MORTGAGE_HOUSE_ITEM_KEY = "Mortage";
    private static final String UNMORTGAGE_HOUSE_ITEM_KEY = "Unmortage";

    @BindView(R.id.buy_activity_squares)
    SquaresView squaresView;

    @BindView(R.id.buy_activity_progressbar)
    ProgressBar progressBar;

    /**
     * Rebuilt by updateUI from the squares whose owner equals the player's index, then handed to
     * SquaresView.
     */
    private ArrayList<Square> squaresOwn = new ArrayList<>();

    /**
     * Kept so that only one actions dialog is open at a time and so onDestroy can dismiss it.
     */
    private AlertDialog mAlert;

    public static void launch(Context context) {
        Intent intent = new Intent(context, BuyHouseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_house);

        ButterKnife.bind(this);

        squaresView.setClickableViewListener(new ClickableViewListener() {
            @Override
            public void viewClicked(int squareIndex) {
                // squareIndex indexes ModelHolder's full square list, not squaresOwn.
                final Square currentSquare = ModelHolder.getInstance().getSquares().get(squareIndex);

                // A square's owner is compared with the player's index; tapping someone else's
                // square only shows a toast.
                if (currentSquare.getOwner() == ModelHolder.getInstance().getPlayer().getIndex()) {
                    // Final because the dialog's click listener reads the chosen label back from
                    // this list by position.
                    final ArrayList<String> items = new ArrayList<>();

                    // The group checks run, with their toasts, only when the player owns the
                    // whole group.
                    if (IsUserOwnerOfWholeCategory(currentSquare)) {
                        if (isThisSquareChangeable(currentSquare)) {
                            items.add(BUY_HOUSE_ITEM_KEY);
                        }
                        // Sell is offered only on a square that has at least one house and no
                        // fewer than any other square in its group.
                        if (currentSquare.getHouse() > 0 && isThisSquareSellable(currentSquare)) { // We will have sell option
                            items.add(SELL_HOUSE_ITEM_KEY);
                        }
                    }

                    // Mortgage needs a square with no houses that is not already mortgaged, and a
                    // mortgaged square offers unmortgage instead. An unmortgaged square that has
                    // houses gets neither option.
                    if (currentSquare.getHouse() == 0 && !currentSquare.isMortgage()) { // No house found. We can mortage
                        items.add(MORTGAGE_HOUSE_ITEM_KEY);
                    } else if (currentSquare.isMortgage()) {
                        items.add(UNMORTGAGE_HOUSE_ITEM_KEY);
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(BuyHouseActivity.this);
                    builder.setTitle("Actions:");
                    builder.setItems(items.toArray(new CharSequence[items.size()]), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            dialog.dismiss();
                            doAction(items.get(item), currentSquare);
                        }
                    });
                    // Dismisses any dialog still showing, so taps on several squares don't stack
                    // dialogs.
                    if (mAlert != null) {
                        if (mAlert.isShowing()) {
                            mAlert.dismiss();
                        }
                    }
                    mAlert = builder.create();
                    mAlert.show();

                } else {
                    Toast.makeText(BuyHouseActivity.this, "This home is not yours. squareIndex:" + squareIndex, Toast.LENGTH_SHORT).show();
                }
            }
        });

        updateUI();

    }

    private void doAction(String actionCode, Square currentSquare) {
        // A label with no matching case does nothing.
        switch (actionCode) {
            case BUY_HOUSE_ITEM_KEY:
                buyHouse(currentSquare);
                break;
            case SELL_HOUSE_ITEM_KEY:
                sellHouse(currentSquare);
                break;
            case MORTGAGE_HOUSE_ITEM_KEY:
                mortgageHouse(currentSquare);
                break;
            case UNMORTGAGE_HOUSE_ITEM_KEY:
                unmortgageHouse(currentSquare);
                break;
            case CANCEL_HOUSE_ITEM_KEY:

                break;
        }
    }

    private void buyHouse(Square currentSquare) {
        // Money is checked before building stock, and && stops at the first failure, so at most
        // one toast appears. The progress bar is shown only when the message is actually sent.
        if (isUserAbleToBuy(currentSquare) &&
                isEnoughBuildingAvailable(currentSquare)) {
            progressBar.setVisibility(View.VISIBLE);
            MessageController.getInstance().sendMessage(new BuyHouseMessage(currentSquare.getIndex()));
        }
    }

    /**
     * Sell, mortgage and unmortgage send at once, relying on the checks that built the menu; the
     * progress bar stays until updateUI hides it.
     */
    private void sellHouse(Square currentSquare) {
        progressBar.setVisibility(View.VISIBLE);
        MessageController.getInstance().sendMessage(new SellHouseMessage(currentSquare.getIndex()));
    }

    private void mortgageHouse(Square currentSquare) {
        progressBar.setVisibility(View.VISIBLE);
        MessageController.getInstance().sendMessage(new MortgageMessage(currentSquare));
    }

    private void unmortgageHouse(Square currentSquare) {
        progressBar.setVisibility(View.VISIBLE);
        MessageController.getInstance().sendMessage(new UnmortgageMessage(currentSquare));
    }

    /**
     * Counts buildings over the whole board: a square with a hotel adds to hotelSum and its houses
     * are skipped, while every other square adds its house count. Fewer than 4 houses on the
     * current square means the next purchase is a house, capped at 32 on the board; exactly 4
     * means it is a hotel, capped at 12. Example: 31 houses on the board and the current square at
     * 2 passes, but 32 fails with a toast.
     */
    private boolean isEnoughBuildingAvailable(Square currentSquare) {
        int houseSum = 0;
        int hotelSum = 0;
        for (Square square : ModelHolder.getInstance().getSquares()) {
            if (square.getHotel() == 1) {
                hotelSum++;
            } else {
                houseSum += square.getHouse();
            }
        }

        if (currentSquare.getHouse() < 4 && houseSum >= 32) {
            Toast.makeText(this, "All 32 houses are owned. You must wait until one becomes available.", Toast.LENGTH_LONG).show();
            return false;
        } else if (currentSquare.getHouse() == 4 && hotelSum >= 12) {
            Toast.makeText(this, "All 12 hotels are owned. You must wait until one becomes available.", Toast.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }

    private boolean isUserAbleToBuy(Square currentSquare) {
        // Compares cash with houseprice alone, for a hotel as well as a house. Example: money 150
        // and price 200 gives 150 < 200, a toast saying $50 more is needed, and false. Equal
        // amounts pass.
        if (ModelHolder.getInstance().getPlayer().getMoney() < currentSquare.getHouseprice()) {
            if (currentSquare.getHouse() == 4) {
                Toast.makeText(BuyHouseActivity.this, "You need $" + (currentSquare.getHouseprice() - ModelHolder.getInstance().getPlayer().getMoney()) + " more to buy a hotel for " + currentSquare.getName() + ".", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(BuyHouseActivity.this, "You need $" + (currentSquare.getHouseprice() - ModelHolder.getInstance().getPlayer().getMoney()) + " more to buy a house for " + currentSquare.getName() + ".", Toast.LENGTH_LONG).show();
            }
            return false;
        }

        return true;
    }


    /**
     * Even-building rule over the current square's group: any mortgaged square in the group, the
     * current one included, blocks buying, and so does any other square with fewer houses than the
     * current one. Example: with houses 1 and 0, only the square with 0 can be built on. The first
     * failing square ends the loop, so only one toast is shown.
     */
    private boolean isThisSquareChangeable(Square currentSquare) {
        for (Square square : ModelHolder.getInstance().getSquares()) {
            if (square.getGroupNumber() == currentSquare.getGroupNumber()) {
                if (square.isMortgage()) {
                    Toast.makeText(this, "Your home is under mortgage. You first have to unmortgage it.", Toast.LENGTH_LONG).show();
                    return false;
                } else {
                    if (!square.equals(currentSquare) && currentSquare.getHouse() > square.getHouse()) {
                        Toast.makeText(this, "You have to upgrade other home in this group to be able to upgrade this home", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
            }

        }

        return true;
    }

    /**
     * Even-selling rule: a house may be sold only from a square that no other square in its group
     * exceeds. Example: houses 2 and 1 allow selling only from the square with 2.
     */
    private boolean isThisSquareSellable(Square currentSquare) {
        for (Square square : ModelHolder.getInstance().getSquares()) {
            if (square.getGroupNumber() == currentSquare.getGroupNumber() && square.getHouse() > currentSquare.getHouse()) {
                return false;
            }
        }
        return true;
    }

    @Nullable
    private boolean IsUserOwnerOfWholeCategory(Square currentSquare) {
        // Returns false with a toast as soon as any square in the group has a different owner.
        // onCreate calls this on every tap of an owned square, so the toast also appears when only
        // the mortgage options follow.
        int homeGroupNumber = currentSquare.getGroupNumber();
        for (Square square : ModelHolder.getInstance().getSquares()) {
            if (square.getGroupNumber() == homeGroupNumber &&
                    square.getOwner() != ModelHolder.getInstance().getPlayer().getIndex()) {
                Toast.makeText(this, "You need to be owner of whole homes of this color to be able to upgrade it", Toast.LENGTH_LONG).show();
                return false;
            }
        }

        return true;
    }

    private void updateUI() {
        // Cleared first so that repeated model updates don't add the same squares twice.
        squaresOwn.clear();
        for (int i=0; i < ModelHolder.getInstance().getSquares().size(); ++i){
            if (ModelHolder.getInstance().getSquares().get(i).getOwner() == ModelHolder.getInstance().getPlayer().getIndex()){
                squaresOwn.add(ModelHolder.getInstance().getSquares().get(i));
            }
        }

        squaresView.bind(squaresOwn);

        // Hiding the bar here ends the wait that each sent action started.
        progressBar.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An actions dialog still open would leak its window from the destroyed activity.
        if (mAlert != null && mAlert.isShowing()) {
            mAlert.dismiss();
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Runs on each model notification while the activity is resumed, because BaseActivity
        // registers it only between onResume and onPause. When an error is set, only a toast is
        // shown; the list and the progress bar are left as they are.
        if (ModelHolder.getInstance().getError() == null) {
            updateUI();
        } else {
            Toast.makeText(BuyHouseActivity.this, ModelHolder.getInstance().getError().getErrorMsg(),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
