/*
 * Drives the connect and sign-in cycle of the games client mGoogleApiClient and answers its
 * callbacks. connect sets mConnecting and calls the client's a(), and the client then answers
 * through onConnected or onConnectionFailed. A failure while signingIn is set opens the resolution
 * screen through resumeSignIn. Its answer comes back through onActivityResult, which either
 * connects again or reports failure. The boolean flags are the only state that these steps share,
 * and SignInListener hears every final outcome.
 */
package app.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b.b.a.b.c.a.e;
import b.b.a.b.f.c_2;

/**
 * Signs the player in to the games service. The activity runs the setup, onStart and onStop
 * itself; the helper keeps the state that they share and answers the client's callbacks.
 */
public class SignInHelper implements e.ConnectionCallbacks, e.ConnectionFailedListener {

    /** Told when a sign-in ends. */
    public interface SignInListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    /** Request code of the service's sign-in screen. */
    public static final int RC_RESOLVE = 9001;

    public Activity mActivity;
    public Context mAppContext;
    public final int mRequestedClients;
    public boolean mDebugLog = false;
    public boolean mSetupDone = false;
    public SignInListener mListener = null;
    public e.a_2 mGoogleApiClientBuilder = null;
    public c_2.a_2 mGamesApiOptions = new c_2.a_2();
    public e mGoogleApiClient = null;
    public boolean mConnectOnStart = true;
    /** A connect, or the sign-in screen of a flow that the user started, is under way. */
    public boolean mConnecting = false;
    /** The sign-in screen is open. */
    public boolean mResolving = false;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /** The sign-in screen's answer is awaited. */
    public boolean expectingResult = false;
    public boolean userInitiated = false;
    /** A flow that the user started is running: a failed connect opens the sign-in screen. */
    public boolean signingIn = false;
    /** The last failed connect; its resolution is the sign-in screen. */
    public e.ConnectionFailure pendingFlow = null;

    public SignInHelper(Activity activity, int clientsToUse) {
        mActivity = activity;
        mAppContext = activity.getApplicationContext();
        mRequestedClients = clientsToUse;
    }

    public void debugLog(String message) {
        if (mDebugLog) {
            Log.d("GameHelper", "GameHelper: " + message);
        }
    }

    public void logError(String message) {
        Log.e("GameHelper", "*** GameHelper ERROR: " + message);
    }

    /**
     * Throws IllegalStateException, after logging it, whenever mSetupDone is still false; nothing
     * in this class sets it.
     */
    public void assertConfigured(String operation) {
        if (!mSetupDone) {
            String error = "GameHelper error: " + operation + " attempted before setup.";
            logError(error);
            throw new IllegalStateException(error);
        }
    }

    public e getApiClient() {
        return mGoogleApiClient;
    }

    public void connect() {
        // When d() answers true, connect returns at once without touching mConnecting and without
        // calling a() again.
        if (mGoogleApiClient.d()) {
            debugLog("Already connected.");
            return;
        }
        debugLog("Connecting client.");
        mConnecting = true;
        mGoogleApiClient.a();
    }

    public void startSignIn() {
        mGoogleApiClient.a();
    }

    /**
     * Needs pendingFlow to hold a failure, which onConnectionFailed stores first. The flags are
     * set before the screen starts so that onActivityResult accepts its answer.
     */
    public void resumeSignIn() {
        debugLog("Opening the sign-in screen.");
        mResolving = true;
        expectingResult = true;
        pendingFlow.startResolutionForResult(mActivity, RC_RESOLVE);
    }

    /**
     * A null mListener silently drops the outcome.
     */
    public void notifyListener(boolean success) {
        debugLog("Notifying the listener of sign-in " + (success ? "success" : "failure"));
        if (mListener != null) {
            if (success) {
                mListener.onSignInSucceeded();
            } else {
                mListener.onSignInFailed();
            }
        }
    }

    @Override
    public void onConnected() {
        debugLog("onConnected: connected.");
        // A success clears every in-flight flag and the kept failure, so an old resolution cannot
        // be reopened.
        mConnecting = false;
        signingIn = false;
        pendingFlow = null;
        notifyListener(true);
    }

    @Override
    public void onConnectionFailed(e.ConnectionFailure failure) {
        debugLog("onConnectionFailed");
        // Kept in both branches, so the latest failure is always the one that a later resolution
        // uses.
        pendingFlow = failure;
        if (signingIn) {
            // the user asked to sign in: show the service's sign-in screen
            resumeSignIn();
        } else {
            // no screen opens unasked: the failure is kept for askToLoginGoogle
            mConnecting = false;
            notifyListener(false);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the code RC_RESOLVE is handled, and only while expectingResult is set, so a
        // repeated or foreign result is ignored.
        if (requestCode != RC_RESOLVE || !expectingResult) {
            return;
        }
        expectingResult = false;
        mResolving = false;
        pendingFlow = null;
        if (resultCode == Activity.RESULT_OK) {
            debugLog("Sign-in screen answered OK: connecting again.");
            // signingIn is still set here, so if this connect fails again the sign-in screen opens
            // once more.
            connect();
        } else {
            debugLog("Sign-in screen cancelled: " + resultCode);
            mConnecting = false;
            signingIn = false;
            notifyListener(false);
        }
    }
}
