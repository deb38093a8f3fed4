/*
 * Tests the activity's rating prompt by firing DevilsAttorneyActivity.userRatingEvent and checking
 * three things: when the dialog appears, what each of its three buttons does, and the event count
 * kept in the "com.raltevel.da.appirater" preferences. Every test starts from promptAfterADay,
 * which launches the activity and fires three events that show no dialog. It then moves
 * Robolectric's clock on a day and fires a fourth event, which shows the dialog. All events go
 * through event(), so each check sees only the dialog its own event opened.
 */
package com.raltevel.da;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.rating.IdRes;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

public class RatePromptTest extends GameTest {

    /**
     * Mode 0 is Context.MODE_PRIVATE. The tests read "event_count" from this file, and 0 stands
     * for a missing key.
     */
    private SharedPreferences prefs() {
        return activity.getSharedPreferences("com.raltevel.da.appirater", 0);
    }

    private static Dialog event() {
        DevilsAttorneyActivity.userRatingEvent(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clearing the latest dialog is what lets a later event() return null when its event shows
        // nothing. Without it, getLatestDialog would keep returning the dialog of an earlier
        // event.
        ShadowDialog.reset();
        return dialog;
    }

    /** Three events, then a day later a fourth: the dialog shows. */
    private Dialog promptAfterADay() throws Exception {
        launch();
        for (int i = 0; i < 3; i++) {
            assertNull(event());
        }
        // The fourth event comes one day after the first three, and in these tests it is the one
        // that shows the dialog.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        return event();
    }

    @Test
    public void eventsAreCountedUntilTheDialogShows() throws Exception {
        Dialog dialog = promptAfterADay();

        assertTrue(dialog.isShowing());
        // The count includes the fourth event, the one that opened the dialog.
        assertEquals(4, prefs().getLong("event_count", 0));
        assertTrue(((TextView) dialog.findViewById(IdRes.message)).getText().toString().contains("rate"));
    }

    @Test
    public void noThanksStopsThePrompt() throws Exception {
        Dialog dialog = promptAfterADay();

        dialog.findViewById(IdRes.cancel).performClick();

        assertFalse(dialog.isShowing());
        // After "no thanks", a further event shows nothing and is not counted, so the count stays
        // at 4.
        assertNull(event());
        assertEquals(4, prefs().getLong("event_count", 0));
    }

    @Test
    public void rateOpensTheMarketAndStopsCounting() throws Exception {
        Dialog dialog = promptAfterADay();

        dialog.findViewById(IdRes.rate).performClick();

        // The intent that the rate button started, read back from the activity's shadow.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.raltevel.da", market.getDataString());
        // After rating, events neither prompt nor count.
        assertNull(event());
        assertEquals(4, prefs().getLong("event_count", 0));
    }

    @Test
    public void remindLaterWaitsTheReminderDays() throws Exception {
        Dialog dialog = promptAfterADay();

        dialog.findViewById(IdRes.rateLater).performClick();

        assertFalse(dialog.isShowing());
        // 23 hours after "remind later" the event still shows nothing, and one hour more brings
        // the dialog back, so the wait is a day from the click.
        ShadowSystemClock.advanceBy(Duration.ofHours(23));
        assertNull(event());
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        assertTrue(event().isShowing());
    }
}
