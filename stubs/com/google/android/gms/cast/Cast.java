package com.google.android.gms.cast;

/**
 * Stand-in for the Cast SDK's Cast (the SDK can't run here, see README): only the message callback
 * that the app registers on a session.
 */
public final class Cast {

    private Cast() {
    }

    public interface MessageReceivedCallback {
        void onMessageReceived(CastDevice castDevice, String namespace, String message);
    }
}
