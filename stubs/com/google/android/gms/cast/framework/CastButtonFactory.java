package com.google.android.gms.cast.framework;

import android.content.Context;
import android.support.v7.app.MediaRouteButton;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Stand-in for the Cast SDK's CastButtonFactory (the SDK can't run here, see README): a tap on the
 * set-up button or menu item connects to the stand-in Cast device, or, while a session runs, ends it
 * as the SDK's "Stop casting" choice does.
 */
public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(final Context context, MediaRouteButton button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tap(context);
            }
        });
    }

    public static MenuItem setUpMediaRouteButton(final Context context, Menu menu, int menuResourceId) {
        // The SDK's version sets up the item's MediaRouteActionProvider. This one only replaces
        // the item's click listener, and a missing item gives NullPointerException.
        MenuItem item = menu.findItem(menuResourceId);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                tap(context);
                return true;
            }
        });
        return item;
    }

    private static void tap(Context context) {
        SessionManager sessionManager = CastContext.getSharedInstance(context).getSessionManager();
        if (sessionManager.getCurrentCastSession() != null) {
            sessionManager.endCurrentSession(true);
        } else {
            // The SDK first shows a device chooser; here the one device connects at once.
            sessionManager.startSession();
        }
    }
}
