package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

import java.io.IOException;

/**
 * Stand-in for the Cast SDK's CastSession (the SDK can't run here, see README): a session with the
 * one stand-in CastDevice, which gets what is sent and calls the callbacks registered here.
 */
public class CastSession {

    private final CastDevice device = CastDevice.getInstance();

    CastSession() {
    }

    public void sendMessage(String namespace, String message) {
        // The namespace is ignored here, and no pending result is returned as the SDK does.
        device.getMessages().add(message);
    }

    public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback) throws IOException {
        device.setCallback(namespace, callback);
    }

    public void removeMessageReceivedCallbacks(String namespace) throws IOException {
        device.setCallback(namespace, null);
    }
}
