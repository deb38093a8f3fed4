/*
 * Decides on each call whether to show the rating dialog, from counters and dates kept in a
 * private preferences file named after the package. The first call records the first-use time.
 * isDue then applies the thresholds from integer resources, unless the test-mode boolean forces
 * the dialog. show fills the title and message with the app title and gives every button the same
 * editor, so each click can record its choice.
 */
package lib.rater.prompt;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.rating.DontShowClickListener;
import app.rating.IdRes;
import app.rating.IntegerRes;
import app.rating.LayoutRes;
import app.rating.RateClickListener;
import app.rating.RemindClickListener;
import app.rating.StringRes;
import app.rating.TestModeRes;

/**
 * Shows the rating dialog once it is due: always in test mode; else while the user has neither
 * declined nor rated, once enough events were counted, enough days passed since the first use,
 * and, after "remind me later", enough days since that press.
 */
public final class RatePrompt {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static void showIfNeeded(Context context) {
        // Kept in its own file, named after the package, so the rating state stays apart from
        // other preferences.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + ".appirater", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        long firstUse = prefs.getLong("date_first_use", 0);
        // Stored on the first call and committed before the check. That first call is due only
        // when days_until_prompt is 0.
        if (firstUse == 0) {
            firstUse = now;
            editor.putLong("date_first_use", now).commit();
        }
        // Test mode short-circuits, so the dialog shows even after a decline or a rating.
        if (context.getResources().getBoolean(TestModeRes.appirator_test_mode) || isDue(context, prefs, now, firstUse)) {
            show(context, editor);
        }
    }

    private static boolean isDue(Context context, SharedPreferences prefs, long now, long firstUse) {
        // A decline or a rating ends prompting for good, whatever the counts are.
        if (prefs.getBoolean("dontshow", false) || prefs.getBoolean("rateclicked", false)) {
            return false;
        }
        // With events_until_prompt at 5, an event_count of 4 is not yet due; a missing count reads
        // as 0.
        if (prefs.getLong("event_count", 0) < context.getResources().getInteger(IntegerRes.appirator_events_until_prompt)) {
            return false;
        }
        // The int resource is multiplied by the long DAY_MILLIS, so the product is long: 3 days
        // gives 259200000 ms.
        if (now - firstUse < context.getResources().getInteger(IntegerRes.appirator_days_until_prompt) * DAY_MILLIS) {
            return false;
        }
        long reminderPressed = prefs.getLong("date_reminder_pressed", 0);
        // Never pressed (0) passes. Otherwise, with days_before_reminding at 1, a press 20 hours
        // ago still blocks the dialog.
        return reminderPressed == 0
                || now - reminderPressed >= context.getResources().getInteger(IntegerRes.appirator_days_before_reminding) * DAY_MILLIS;
    }

    private static void show(Context context, SharedPreferences.Editor editor) {
        String appTitle = context.getString(StringRes.appirator_app_title);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(LayoutRes.appirater);
        dialog.setTitle(String.format(context.getString(StringRes.rate_title), appTitle));
        ((TextView) dialog.findViewById(IdRes.message)).setText(String.format(context.getString(StringRes.rate_message), appTitle));
        // All three listeners share one editor and the dialog, so each records its choice and can
        // dismiss the dialog.
        dialog.findViewById(IdRes.rate).setOnClickListener(new RateClickListener(context, editor, dialog));
        dialog.findViewById(IdRes.rateLater).setOnClickListener(new RemindClickListener(editor, dialog));
        dialog.findViewById(IdRes.cancel).setOnClickListener(new DontShowClickListener(editor, dialog));
        dialog.show();
    }
}
