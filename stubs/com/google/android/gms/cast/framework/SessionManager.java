package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cast SDK's SessionManager (the SDK can't run here, see README): starts a session
 * with the stand-in CastDevice when the cast button or menu item is tapped, ends it when the device
 * disconnects or the button is tapped again, and tells the registered listeners of both as the SDK
 * does.
 */
public class SessionManager {

    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;

    SessionManager() {
    }

    @SuppressWarnings("unchecked")
    public <T> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (!listeners.contains(listener)) {
            listeners.add((SessionManagerListener<CastSession>) listener);
        }
    }

    public <T> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /**
     * Connects to the stand-in device; CastButtonFactory calls it only when no session is running.
     */
    void startSession() {
        currentSession = new CastSession();
        CastDevice.getInstance().setEndSession(new Runnable() {
            @Override
            public void run() {
                endCurrentSession(true);
            }
        });
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(currentSession);
        }
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            // Listeners are called at once, inside this call, with a fixed session id.
            listener.onSessionStarted(currentSession, "stand-in session");
        }
    }

    /**
     * stopCasting is ignored here, and onSessionEnded always gets error 0.
     */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        currentSession = null;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(session, 0);
        }
    }
}
