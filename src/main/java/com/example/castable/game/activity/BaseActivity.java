/*
 * Base for screens that follow the shared game model. While a subclass is resumed it is registered
 * as an observer of the ModelHolder singleton and MessageController is told to resume; onPause
 * undoes both, so update calls reach a screen only between onResume and onPause.
 */
package com.example.castable.game.activity;

import android.support.v7.app.AppCompatActivity;

import com.example.castable.game.model.ModelHolder;
import com.example.castable.game.util.MessageController;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseActivity extends AppCompatActivity implements Observer {

    @Override
    protected void onResume() {
        super.onResume();
        ModelHolder.getInstance().addObserver(this);

        MessageController.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ModelHolder.getInstance().deleteObserver(this);

        MessageController.getInstance().onPause();
    }

    @Override
    public abstract void update(Observable observable, Object o);
}
