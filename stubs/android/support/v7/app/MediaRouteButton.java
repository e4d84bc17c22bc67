package android.support.v7.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for mediarouter-v7's MediaRouteButton, which no registry serves (see README): a plain
 * button that shows the word "Cast". CastButtonFactory makes a tap on it connect, or disconnect
 * while a session runs.
 */
public class MediaRouteButton extends Button {

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The SDK's button draws a cast icon, not text.
        setText("Cast");
    }
}
