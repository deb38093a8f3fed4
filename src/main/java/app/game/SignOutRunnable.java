/*
 * Signs the player out through the activity's shared SignInHelper and disconnects its client.
 */
package app.game;

import app.services.platform.sdk.games.GameServices;

import com.raltevel.da.DevilsAttorneyActivity;

public final class SignOutRunnable implements Runnable {

    @Override
    public void run() {
        if (DevilsAttorneyActivity.self.mHelper != null) {
            SignInHelper mHelper = DevilsAttorneyActivity.self.mHelper;
            if (!mHelper.mGoogleApiClient.d()) {
                mHelper.debugLog("signOut: was already disconnected, ignoring.");
            } else {
                // Bit 1 of mRequestedClients gates the GameServices sign-out; with that bit clear,
                // the client is still disconnected below.
                if ((mHelper.mRequestedClients & 1) != 0) {
                    mHelper.debugLog("Signing out from the Google API Client.");
                    GameServices.signOut(mHelper.mGoogleApiClient);
                }
                mHelper.debugLog("Disconnecting client.");
                // Clearing mConnecting lets a later BeginSignInRunnable start a flow instead of
                // taking its early failure exit.
                mHelper.userInitiated = false;
                mHelper.mConnecting = false;
                mHelper.mGoogleApiClient.b();
            }
        }
        // Native code always gets the logout callback with true, even with no helper or an already
        // closed client.
        DevilsAttorneyActivity.nativeTriggerCallback(DevilsAttorneyActivity.LOGOUT_CALLBACK_CB_ID, true);
    }
}
