/*
 * Exercises the activity's static games-service calls against the recorded client state:
 * achievements, the achievements screen and its result codes, cloud save and load through the
 * named snapshot slot, and a conflict made by committing from an older snapshot.
 */
package com.raltevel.da;

import static com.raltevel.da.ShadowGameActivity.callsOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.services.platform.sdk.games.GameServices;

import b.b.a.b.f.c_2;
import b.b.a.b.f.f.c;
import b.b.a.b.f.f.d;
import b.b.a.b.f.f.h;
import b.b.a.b.f.f.k;
import b.b.a.b.g.d.p;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

public class GamesServiceTest extends GameTest {

    /**
     * The sign-in flag is set before launch so the activity connects at start; the calls recorded
     * during launch are then dropped.
     */
    private void launchSignedIn() throws Exception {
        GameServices.signedIn = true;
        launch();
        ShadowGameActivity.calls.clear();
    }

    @Test
    public void reportAchievementUnlocksItsId() throws Exception {
        launchSignedIn();

        DevilsAttorneyActivity.reportAchievement(3);
        // An index equal to the length and a negative index are both ignored; only index 3
        // unlocks.
        DevilsAttorneyActivity.reportAchievement(DevilsAttorneyActivity.achievements.length);
        DevilsAttorneyActivity.reportAchievement(-1);

        assertEquals(Collections.singleton(DevilsAttorneyActivity.achievements[3]), c_2.h.unlocked);
    }

    @Test
    public void showAchievementsAnswersThroughCallbackZero() throws Exception {
        launchSignedIn();

        DevilsAttorneyActivity.showAchievements();
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(p.SHOW_ACTION, screen.intent.getAction());
        assertEquals(DevilsAttorneyActivity.SHOW_ACHIEVEMENTS_RC, screen.requestCode);
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, null);
        // 10001: the client has to reconnect
        DevilsAttorneyActivity.showAchievements();
        // Result 10001 signs the client out at once; the reconnect is posted and only completes
        // after idle.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 10001, null);
        assertFalse(DevilsAttorneyActivity.isLoggedIntoGoogle());
        idle();
        assertTrue(DevilsAttorneyActivity.isLoggedIntoGoogle());

        DevilsAttorneyActivity.logoutFromGoogle();
        ShadowGameActivity.calls.clear();
        DevilsAttorneyActivity.showAchievements();
        // Signed out, no screen opens, and native is told through callback 0 with false, the only
        // trigger recorded.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        assertEquals(Collections.singletonList(Arrays.asList(0, false)), callsOf("nativeTriggerCallback"));
    }

    @Test
    public void cloudDataIsSavedAndLoaded() throws Exception {
        launchSignedIn();

        // Signed in with no save answers an empty array; signed out, the answer is null.
        assertArrayEquals(new byte[0], DevilsAttorneyActivity.getCloudData());
        assertTrue(DevilsAttorneyActivity.setCloudData(new byte[] {1, 2, 3}, "save", 3));

        assertArrayEquals(new byte[] {1, 2, 3}, DevilsAttorneyActivity.getCloudData());
    }

    @Test
    public void cloudDataNeedsSignIn() throws Exception {
        launch();

        assertFalse(DevilsAttorneyActivity.setCloudData(new byte[] {1}, "save", 1));
        assertNull(DevilsAttorneyActivity.getCloudData());
    }

    @Test
    public void conflictIsResolvedWithTheConflictingSnapshot() throws Exception {
        launchSignedIn();
        // Opened before the commit below, so it serves as the second device's older view of the
        // slot.
        k.b_2 opened = c_2.j.a(activity.mHelper.getApiClient(), DevilsAttorneyActivity.SNAPSHOT_SLOT_NAME, true).a();
        assertTrue(DevilsAttorneyActivity.setCloudData(new byte[] {1}, "save", 1));
        // a second device commits from the snapshot it opened before that commit
        d stale = (d) opened.W();
        ((c) stale.Z()).a(new byte[] {2});
        // Committing from that older snapshot leaves a conflict, which getCloudData resolves in
        // favour of the conflicting data, 2.
        c_2.j.a(activity.mHelper.getApiClient(), stale, new h(null, null, null, null, null)).a();

        assertArrayEquals(new byte[] {2}, DevilsAttorneyActivity.getCloudData());
        k.b_2 after = c_2.j.a(activity.mHelper.getApiClient(), DevilsAttorneyActivity.SNAPSHOT_SLOT_NAME, true).a();
        assertEquals(0, after.V().g);
        // while a conflict is open, a write is refused
        c_2.j.a(activity.mHelper.getApiClient(), stale, new h(null, null, null, null, null)).a();
        assertFalse(DevilsAttorneyActivity.setCloudData(new byte[] {3}, "save", 1));
    }
}
