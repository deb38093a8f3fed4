/*
 * Tests the activity's sign-in and sign-out against the in-memory games service stub. The stub
 * client connects only when GameServices.signedIn is true; otherwise it reports a failure whose
 * resolution starts an activity for result with SIGN_IN_ACTION. The tests play the user by setting
 * signedIn and sending back a result code. They check what reaches the engine through the
 * nativeTriggerCallback calls recorded by ShadowGameActivity, each as (id, success). Here 2
 * follows sign-in attempts and 3 follows sign-out. The stub answers through a Handler on the main
 * looper, so idle() is called after each step.
 */
package com.raltevel.da;

import static com.raltevel.da.ShadowGameActivity.callsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.game.SignInHelper;
import app.services.platform.sdk.games.GameServices;

import b.b.a.b.c.a.e;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

public class SignInTest extends GameTest {

    /** Asks to log in and answers the sign-in screen that opens with resultCode. */
    private void signInThroughTheScreen(int resultCode) {
        DevilsAttorneyActivity.askToLoginGoogle();
        // The connect failure is posted to the main looper. Without idling, no screen would have
        // started and getNextStartedActivityForResult would give null.
        idle();
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(e.ConnectionFailure.SIGN_IN_ACTION, screen.intent.getAction());
        // While the sign-in screen is open, the activity still reports that it is connecting.
        assertTrue(DevilsAttorneyActivity.isConnectingToGoogle());
        if (resultCode == Activity.RESULT_OK) {
            GameServices.signedIn = true; // the user signs in on the service's screen
        }
        // The result is delivered with the screen's own intent and no data. The idle that follows
        // lets the reconnect it leads to answer.
        shadowOf(activity).receiveResult(screen.intent, resultCode, null);
        idle();
    }

    @Test
    public void signInThroughTheServiceScreen() throws Exception {
        launch();
        // the connect on start fails without opening a screen
        assertEquals(Collections.singletonList(Arrays.asList(2, false)), callsOf("nativeTriggerCallback"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        signInThroughTheScreen(Activity.RESULT_OK);

        // Index 1 is the callback that follows the screen; index 0 is the failure on start.
        assertEquals(Arrays.asList(2, true), callsOf("nativeTriggerCallback").get(1));
        assertTrue(DevilsAttorneyActivity.isLoggedIntoGoogle());
        assertFalse(DevilsAttorneyActivity.isConnectingToGoogle());
    }

    @Test
    public void cancelledScreenFailsTheSignIn() throws Exception {
        launch();

        signInThroughTheScreen(Activity.RESULT_CANCELED);

        // Two failures reach the engine: one from the connect on start, and one from the cancelled
        // screen.
        assertEquals(Arrays.asList(Arrays.asList(2, false), Arrays.asList(2, false)), callsOf("nativeTriggerCallback"));
        assertFalse(DevilsAttorneyActivity.isLoggedIntoGoogle());
        assertFalse(DevilsAttorneyActivity.isConnectingToGoogle());

        // with no pending flow left, asking again connects anew, and its failure opens the screen
        signInThroughTheScreen(Activity.RESULT_OK);
        assertTrue(DevilsAttorneyActivity.isLoggedIntoGoogle());
    }

    @Test
    public void signOutAfterSignInOnStart() throws Exception {
        // Setting this before launch makes the connect on start succeed.
        GameServices.signedIn = true;
        launch();
        assertTrue(DevilsAttorneyActivity.isLoggedIntoGoogle());
        // already connected: success at once, no screen
        DevilsAttorneyActivity.askToLoginGoogle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        DevilsAttorneyActivity.logoutFromGoogle();

        // The calls are, in order, the success on start, the immediate success of the ask (no idle
        // was needed), and the sign-out.
        assertEquals(Arrays.asList(Arrays.asList(2, true), Arrays.asList(2, true), Arrays.asList(3, true)),
                callsOf("nativeTriggerCallback"));
        assertFalse(DevilsAttorneyActivity.isLoggedIntoGoogle());
        // Sign-out went through GameServices.signOut, which is the only place in this stub that
        // clears signedIn.
        assertFalse(GameServices.signedIn);
    }

    @Test
    public void withoutConnectOnStartFailureIsReportedASecondLater() throws Exception {
        // Only create runs here, so the helper's flag can be changed before start reads it.
        controller = Robolectric.buildActivity(DevilsAttorneyActivity.class).create();
        SignInHelper helper = controller.get().mHelper;
        helper.mConnectOnStart = false;
        controller.start();
        idle();
        // With the connect on start turned off, nothing reaches the engine at start.
        assertTrue(callsOf("nativeTriggerCallback").isEmpty());

        // Once 1000 ms have passed, idling runs the delayed failure, which reports (2, false) and
        // leaves the helper no longer connecting.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        idle();

        assertEquals(Collections.singletonList(Arrays.asList(2, false)), callsOf("nativeTriggerCallback"));
        assertFalse(helper.mConnecting);
    }
}
