/*
 * Starts a user-initiated sign-in on the activity's shared SignInHelper. Failures before the flow
 * starts go back to native code through the login callback. It resets the stored cancellation
 * count and marks the attempt as user-initiated. It then either reports success at once, returns
 * while a connection is pending, or sets mConnecting and hands off to resumeSignIn or startSignIn,
 * depending on whether a pending flow exists.
 */
package app.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.raltevel.da.DevilsAttorneyActivity;

public final class BeginSignInRunnable implements Runnable {

    @Override
    public void run() {
        // With no helper, or a connection already in progress, native code gets the login callback
        // with false at once.
        if (DevilsAttorneyActivity.self.mHelper == null || DevilsAttorneyActivity.self.mHelper.mConnecting) {
            DevilsAttorneyActivity.nativeTriggerCallback(DevilsAttorneyActivity.LOGIN_CALLBACK_CB_ID, false);
            return;
        }

        SignInHelper mHelper = DevilsAttorneyActivity.self.mHelper;
        mHelper.debugLog("beginUserInitiatedSignIn: resetting attempt count.");
        SharedPreferences sp = mHelper.mAppContext.getSharedPreferences(
                "GAMEHELPER_SHARED_PREFS", Context.MODE_PRIVATE);
        // The counter is reset before any of the early returns below, so even an already-connected
        // call clears it; commit writes it synchronously.
        sp.edit().putInt("KEY_SIGN_IN_CANCELLATIONS", 0).commit();
        mHelper.expectingResult = false;
        mHelper.userInitiated = true;
        if (mHelper.mGoogleApiClient.d()) {
            Log.w("GameHelper", "!!! GameHelper WARNING: " +
                    "beginUserInitiatedSignIn() called when already connected. " +
                    "Calling listener directly to notify of success.");
            mHelper.notifyListener(true);
            return;
        } else if (mHelper.mConnecting) {
            Log.w("GameHelper",
                    "!!! GameHelper WARNING: beginUserInitiatedSignIn() called when already " +
                            "connecting. Be patient! You can only call this method after you get " +
                            "an onSignInSucceeded() or onSignInFailed() " +
                            "callback. Suggestion: disable the sign-in button on startup and also " +
                            "when it's clicked, and re-enable when you get the callback.");
            return;
        }

        mHelper.debugLog("Starting USER-INITIATED sign-in flow.");
        mHelper.signingIn = true;

        if (mHelper.pendingFlow != null) {
            mHelper.debugLog("beginUserInitiatedSignIn: continuing pending sign-in flow.");
            // mConnecting is set before either call, so another run of this runnable takes the
            // early native-callback exit at the top until it is cleared.
            mHelper.mConnecting = true;
            mHelper.resumeSignIn();
        } else {
            mHelper.debugLog("beginUserInitiatedSignIn: starting new sign-in flow.");
            mHelper.mConnecting = true;
            mHelper.startSignIn();
        }
    }
}
