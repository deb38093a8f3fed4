/*
 * Counts one event for the rating prompt, then lets RatePrompt decide whether to show it.
 */
package app.game;

import android.content.Context;
import android.content.SharedPreferences;

import app.rating.TestModeRes;

import com.raltevel.da.DevilsAttorneyActivity;

import lib.rater.prompt.RatePrompt;

public final class RatingCheckRunnable implements Runnable {

    @Override
    public void run() {
        Context context = DevilsAttorneyActivity.self;
        boolean testMode = context.getResources().getBoolean(TestModeRes.appirator_test_mode);
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + ".appirater", Context.MODE_PRIVATE);
        // && binds tighter than ||, so the count only grows while neither dontshow nor rateclicked
        // is set, unless the test-mode resource forces it.
        if (testMode || !prefs.getBoolean("dontshow", false) && !prefs.getBoolean("rateclicked", false)) {
            prefs.edit().putLong("event_count", prefs.getLong("event_count", 0) + 1).apply();
        }
        RatePrompt.showIfNeeded(DevilsAttorneyActivity.self);
    }
}
