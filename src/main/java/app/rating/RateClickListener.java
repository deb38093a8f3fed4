/*
 * Handles the rating dialog's rate button. It opens the market URL for this package, records that
 * the user rated and closes the dialog.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

// Click RATE
public final class RateClickListener implements View.OnClickListener {
    public final Context context;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public RateClickListener(Context context, SharedPreferences.Editor editor, Dialog dialog) {
        super();
        this.context = context;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // appirator_market_url is a format pattern whose placeholder takes the package name before
        // Uri.parse. The VIEW intent starts before the flag is saved.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(context.getString(StringRes.appirator_market_url), context.getPackageName()))));
        if (editor != null) {
            // rateclicked stops RatingCheckRunnable's event counting unless test mode is on.
            editor.putBoolean("rateclicked", true).commit();
        }
        dialog.dismiss();
    }
}
