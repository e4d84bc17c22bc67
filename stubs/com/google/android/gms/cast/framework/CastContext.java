package com.google.android.gms.cast.framework;

import android.content.Context;

/**
 * Stand-in for the Cast SDK's CastContext (the SDK can't run here, see README): one shared
 * instance holding the session manager.
 */
public class CastContext {

    private static CastContext instance;

    private final SessionManager sessionManager = new SessionManager();

    private CastContext() {
    }

    /**
     * The context is ignored here and no cast options are read.
     */
    public static CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
