/*
 * Keeps one process-wide controller that ties a Cast session to a custom message namespace. The
 * activity calls init first, then onResume, onPause and onDestroy; onResume also adopts a session
 * that is already running. A session listener adopts sessions as they start or resume, registers a
 * CastReceiver on the namespace, and has ModelHolder observers redraw. Incoming text is parsed by
 * Gson into a ReceivedModel and applied to ModelHolder, and outgoing models are sent as their
 * toString text. mCastSession and mCastReceiver are the shared state: a receiver exists only while
 * a session's channel is registered, and cleanupSession drops both.
 */
package com.example.castable.game.util;

import android.content.Context;
import android.util.Log;

import com.example.castable.game.model.ModelHolder;
import com.example.castable.game.model.receive.ReceivedModel;
import com.example.castable.game.model.send.MessageAbstractModel;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.io.IOException;

public class MessageController {

    private static final String TAG = MessageController.class.getSimpleName();
    /**
     * Custom Cast namespaces take the urn:x-cast: prefix; this one string is used to register the
     * callback, to send, and to remove the callback.
     */
    private static final String CAST_NAME_SPACE = "urn:x-cast:com.example.castable.game.castablegame";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static MessageController instance;

    private CastContext mCastContext;
    /**
     * Null while no session is held; set by onResume, onSessionStarted or onSessionResumed, and
     * cleared by cleanupSession.
     */
    private CastSession mCastSession;
    /**
     * Non-null only after setMessageReceivedCallbacks succeeded, so it serves as the ready flag
     * for isReady and sendMessage.
     */
    private CastReceiver mCastReceiver;

    //region Getters/Setters
    public void setMCastContext(CastContext mCastContext) {
        this.mCastContext = mCastContext;
    }

    /**
     * A session set here opens no message channel, and because it is non-null, onResume then skips
     * adopting the current session.
     */
    public void setMCastSession(CastSession mCastSession) {
        this.mCastSession = mCastSession;
    }
    //endregion

    //region MessageController Functions

    private MessageController() {}

    public static MessageController getInstance() {
        if ( instance == null ) {
            instance = new MessageController();
        }
        return instance;
    }

    /**
     * Must run before onResume or onPause, which both dereference mCastContext.
     */
    public void init(Context context) {
        mCastContext = CastContext.getSharedInstance(context);
    }

    /**
     * The listener is added on every resume and removed on pause, so session events are only seen
     * between the two. An already running session is adopted here with its message channel, and
     * the observers redraw for it.
     */
    public void onResume() {
        mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
        // Adopts only when nothing is held; getCurrentCastSession returns null when no session
        // runs, and startCustomMessageChannel then does nothing.
        if ( mCastSession == null ) {
            mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
            startCustomMessageChannel();
            // Observers redraw only if the channel actually opened.
            if ( isReady() ) {
                ModelHolder.getInstance().notifyWholeObservers();
            }
        }
    }

    public void onPause() {
        // Session and channel stay in place; only the delivery of session events stops until the
        // next onResume.
        mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
    }

    public void onDestroy() {
        cleanupSession();
    }

    /**
     * The receiver is only set by startCustomMessageChannel, so this needs a session that was
     * started, resumed or adopted with its message channel.
     */
    public boolean isReady () {
        return mCastReceiver != null && mCastSession != null;
    }

    public void sendMessage( MessageAbstractModel model) {
        if ( mCastReceiver != null ) {
            mCastSession.sendMessage(
                    CAST_NAME_SPACE,
                    model.toString());
        } else {
            Log.e(TAG, "sendMessage failed. model:" + model.toString());
        }
    }

    //endregion

    //region Session Functions

    private SessionManagerListener<CastSession> mSessionManagerListener =
            new SessionManagerListener<CastSession>() {

                @Override
                public void onSessionEnded(CastSession session, int error) {
                    Log.d(TAG, "Session ended");
                    // Models are cleared for any ended session, but the channel is torn down only
                    // when the ended session is the one held here; observers then redraw in the
                    // cleared state.
                    ModelHolder.getInstance().clearAll();

                    if ( mCastSession == session ) {
                        cleanupSession();
                    }
                    ModelHolder.getInstance().notifyWholeObservers();
                }

                @Override
                public void onSessionResumed(CastSession session, boolean wasSuspended) {
                    Log.d(TAG, "Session resumed");

                    // Resuming adopts the session and opens its message channel, as a start does.
                    mCastSession = session;
                    // The channel opens before observers are notified, so isReady already reflects
                    // it when they redraw.
                    startCustomMessageChannel();
                    ModelHolder.getInstance().notifyWholeObservers();
                }

                @Override
                public void onSessionResumeFailed(CastSession session, int error) {
                    // A failed resume is only logged and leaves the held session and channel
                    // unchanged.
                    Log.d(TAG, "Session resumeFailed error:" + error );
                }

                @Override
                public void onSessionStarted(CastSession session, String sessionId) {
                    Log.d(TAG, "Session started");

                    mCastSession = session;
                    // As on resume, the channel is opened before the notification so observers see
                    // the new ready state.
                    startCustomMessageChannel();
                    // 接続開始したタイミング
                    ModelHolder.getInstance().notifyWholeObservers();
                }

                @Override
                public void onSessionStartFailed(CastSession session, int error) {
                    // A failed start is only logged; no session is adopted.
                    Log.d(TAG, "Session failed");
                }

                @Override
                public void onSessionStarting(CastSession session) {
                    Log.d(TAG, "Session starting");
                }

                @Override
                public void onSessionEnding(CastSession session) {
                    Log.d(TAG, "Session ending");
                }

                @Override
                public void onSessionResuming(CastSession session, String sessionId) {
                    Log.d(TAG, "Session resuming");

                }

                @Override
                public void onSessionSuspended(CastSession session, int reason) {
                    // Suspension keeps the session reference and the registered channel.
                    Log.d(TAG, "Session suspended");

                }
            };

    //endregion

    //region Message Channel

    private class CastReceiver implements Cast.MessageReceivedCallback {

        /**
         * Shadows the outer TAG, so log lines from the callback carry the inner class name.
         */
        private final String TAG = CastReceiver.class.getSimpleName();

        @Override
        public void onMessageReceived(
                CastDevice castDevice,
                String namespace,
                String receivedMessage) {

            // Any exception is caught and only the raw text is logged at debug level; text that
            // Gson cannot parse throws before ModelHolder is touched.
            try {
                // JSONに変換できるか試す
                ReceivedModel receivedModel = GsonHelper.getInstance().fromJson(receivedMessage, ReceivedModel.class);

                Log.d(TAG, "receivedModel: " + receivedModel.toString());
                // 受信したモデルをModelHolderに反映する
                ModelHolder.getInstance().setViaReceivedModel(receivedModel);

                // An error held by ModelHolder after applying the message is only logged here, not
                // cleared.
                if ( ModelHolder.getInstance().getError() != null ) {
                    Log.e(TAG, "onMessageReceived: Error" + ModelHolder.getInstance().getError().toString());
                }
            } catch (Exception e) {
                Log.d(TAG, "onMessageReceived: " + receivedMessage);
            }
        }
    }

    private void startCustomMessageChannel() {
        // A second call while a receiver exists does nothing. The receiver is assigned before
        // registration and set back to null on IOException, so isReady stays false if registration
        // fails.
        if ( mCastSession != null && mCastReceiver == null ) {
            mCastReceiver = new CastReceiver();
            try {
                mCastSession.setMessageReceivedCallbacks(
                        CAST_NAME_SPACE,
                        mCastReceiver);
                Log.d(TAG, "Message channel started");
            } catch (IOException e) {
                Log.d(TAG, "Error starting message channel", e);
                mCastReceiver = null;
            }
        }
    }

    private void cleanupSession() {
        // The channel is closed first because unregistering needs the session reference that the
        // next line drops.
        closeCustomMessageChannel();
        mCastSession = null;
    }

    private void closeCustomMessageChannel() {
        if (mCastSession != null && mCastReceiver != null) {
            try {
                mCastSession.removeMessageReceivedCallbacks(CAST_NAME_SPACE);
                Log.d(TAG, "Message channel closed");
            } catch (IOException e) {
                Log.d(TAG, "Error closing message channel", e);
            } finally {
                // Cleared in finally, so even a failed unregister leaves the controller not ready.
                mCastReceiver = null;
            }
        }
    }


    //endregion
}
