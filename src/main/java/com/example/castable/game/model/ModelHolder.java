/*
 * Keeps one process-wide copy of the latest game state and broadcasts changes through
 * java.util.Observable. Received models are merged in by setViaReceivedModel, which then notifies
 * observers. Observers read the current state through the getters, which hand out the stored
 * objects and lists themselves rather than copies. clearAll resets every field but sends no
 * notification, so callers that need views refreshed must call notifyWholeObservers afterwards.
 */
package com.example.castable.game.model;

import android.support.annotation.NonNull;

import com.example.castable.game.model.receive.ErrorModel;
import com.example.castable.game.model.receive.Player;
import com.example.castable.game.model.receive.ReceivedModel;
import com.example.castable.game.model.receive.SelectableValue;
import com.example.castable.game.model.receive.Square;
import com.example.castable.game.model.receive.TradeRequest;

import java.util.ArrayList;
import java.util.Observable;

public class ModelHolder extends Observable {
    /**
     * Created lazily by getInstance; the private constructor keeps other classes from making a
     * second holder.
     */
    private static ModelHolder instance;

    private Player player;
    private ArrayList<Square> squares;
    private ArrayList<Player> players;
    private ArrayList<SelectableValue> selectableValues;
    private String lastAction;
    private String lastActionData;
    private ErrorModel error;
    private TradeRequest tradeRequest;

    private ModelHolder() {

    }

    /**
     * Creates the holder on the first call and returns that same holder on every later call.
     */
    public static ModelHolder getInstance() {
        if (instance == null) {
            instance = new ModelHolder();
        }

        return instance;
    }

    public String getLastAction() {
        return lastAction;
    }

    public String getLastActionData() {
        return lastActionData;
    }

    public ErrorModel getError() {
        return error;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public ArrayList<Square> getSquares() {
        return squares;
    }

    public void setSquares(ArrayList<Square> squares) {
        this.squares = squares;
    }

    public ArrayList<Player> getPlayers() {
        return players;
    }

    public void setPlayers(ArrayList<Player> players) {
        this.players = players;
    }

    public ArrayList<SelectableValue> getSelectableValues() {
        return selectableValues;
    }

    public TradeRequest getTradeRequest() {
        return tradeRequest;
    }

    /**
     * Merges field by field: a null in the received model keeps the stored value, so fields are
     * never cleared here, only by clearAll. The error is the exception: it belongs to the model
     * that brought it, so a model without one clears it. Observers are notified even when nothing
     * changed.
     */
    public void setViaReceivedModel(@NonNull ReceivedModel receivedModel) {
        if (receivedModel.getPlayer() != null) player = receivedModel.getPlayer();
        if (receivedModel.getSquares() != null) squares = receivedModel.getSquares();
        if (receivedModel.getPlayers() != null) players = receivedModel.getPlayers();
        if (receivedModel.getSelectableValues() != null) selectableValues = receivedModel.getSelectableValues();
        if (receivedModel.getLastAction() != null) lastAction = receivedModel.getLastAction();
        if (receivedModel.getLastActionData() != null) lastActionData = receivedModel.getLastActionData();
        error = receivedModel.getError();
        if (receivedModel.getTradeRequest() != null) tradeRequest = receivedModel.getTradeRequest();

        notifyWholeObservers();
    }

    /**
     * Nulls all eight state fields, including the error and trade request, but does not call
     * notifyWholeObservers, so observers keep showing the old data until something notifies them.
     */
    public void clearAll() {
        player = null;
        players = null;
        squares = null;
        lastAction = null;
        lastActionData = null;
        error = null;
        tradeRequest = null;
        selectableValues = null;
    }

    /**
     * Observable.notifyObservers only reaches observers when the changed flag is set, and it
     * clears the flag afterwards, so setChanged must come first on every call.
     */
    public void notifyWholeObservers() {
        setChanged();
        notifyObservers();
    }
}
