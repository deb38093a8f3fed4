/*
 * Handles the rating dialog's remind-later button by storing the press time and closing the
 * dialog.
 */
package app.rating;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

// Click REMIND LATER
public final class RemindClickListener implements View.OnClickListener {
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public RemindClickListener(SharedPreferences.Editor editor, Dialog dialog) {
        super();
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (editor != null) {
            // Stored in epoch milliseconds. No flag is set here, so RatingCheckRunnable keeps
            // counting events.
            editor.putLong("date_reminder_pressed", System.currentTimeMillis()).commit();
        }
        dialog.dismiss();
    }
}
