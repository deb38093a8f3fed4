package app.game;

import app.services.platform.sdk.games.GameServices;

import com.raltevel.da.DevilsAttorneyActivity;

public final class SignOutRunnable implements Runnable {

    @Override
    public void run() {
        if (DevilsAttorneyActivity.self.mHelper != null) {
            GameHelper mHelper = DevilsAttorneyActivity.self.mHelper;
            if (!mHelper.client.isConnected()) {
                mHelper.log("signOut: was already disconnected, ignoring.");
            } else {
                // GameServices.signOut is sent before disconnecting only when bit 0 of
                // requestedClients is set.
                if ((mHelper.requestedClients & 1) != 0) {
                    mHelper.log("Signing out from the Google API Client.");
                    GameServices.signOut(mHelper.client);
                }
                mHelper.log("Disconnecting client.");
                mHelper.userInitiated = false;
                mHelper.connecting = false;
                mHelper.client.disconnect();
            }
        }
        // Native code always gets callback 3 with true, even with no helper or an already closed
        // client.
        DevilsAttorneyActivity.nativeTriggerCallback(3, true);
    }
}
