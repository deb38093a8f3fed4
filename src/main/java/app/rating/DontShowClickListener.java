/*
 * Handles the rating dialog's decline button. It stores the dontshow flag, which stops
 * RatingCheckRunnable from counting events outside test mode, and closes the dialog.
 */
package app.rating;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

// Click NO, THANKS
public final class DontShowClickListener implements View.OnClickListener {
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public DontShowClickListener(SharedPreferences.Editor editor, Dialog dialog) {
        super();
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (editor != null) {
            editor.putBoolean("dontshow", true).commit();
        }
        // The dialog closes even when no editor was supplied.
        dialog.dismiss();
    }
}
