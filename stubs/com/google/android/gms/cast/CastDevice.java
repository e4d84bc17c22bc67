/*
 * Unlike the SDK's CastDevice, which only describes a device found on the network, this is one
 * shared instance that also carries the message traffic.
 */
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Cast SDK's CastDevice (the SDK can't run here, see README): the one Cast device,
 * with the game's receiver app on it. That app is the game's server and is not rebuilt: the device
 * keeps, in order, the messages that the phone sent, hands the phone a text that a run gives it, and
 * can end the session as a disconnect does.
 */
public class CastDevice {

    private static final CastDevice DEVICE = new CastDevice();

    private final List<String> messages = new ArrayList<>();
    private final Map<String, Cast.MessageReceivedCallback> callbacks = new HashMap<>();
    private Runnable endSession;

    public static CastDevice getInstance() {
        return DEVICE;
    }

    /**
     * Every message that the phone sent, in order.
     */
    public List<String> getMessages() {
        return messages;
    }

    /**
     * Sends a text to the phone: it reaches the callback registered for the namespace, if there is
     * one.
     */
    public void sendMessage(String namespace, String message) {
        Cast.MessageReceivedCallback callback = callbacks.get(namespace);
        if (callback != null) {
            callback.onMessageReceived(this, namespace, message);
        }
    }

    /**
     * Ends the running session, as a disconnect does.
     */
    public void disconnect() {
        if (endSession != null) {
            endSession.run();
        }
    }

    /**
     * Called by the stand-in session: the callback for a namespace (null drops it).
     */
    public void setCallback(String namespace, Cast.MessageReceivedCallback callback) {
        if (callback == null) {
            callbacks.remove(namespace);
        } else {
            callbacks.put(namespace, callback);
        }
    }

    /**
     * Called by the stand-in session manager: how a disconnect ends the running session.
     */
    public void setEndSession(Runnable endSession) {
        this.endSession = endSession;
    }
}
