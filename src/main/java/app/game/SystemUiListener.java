/*
 * Keeps the given view full-screen by re-applying the activity's stored viewFlags whenever a
 * visibility change arrives with the fullscreen flag cleared.
 */
package app.game;

import android.view.View;

import com.raltevel.da.DevilsAttorneyActivity;

public class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public SystemUiListener(DevilsAttorneyActivity context, View view) {
        super();

        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)) {
            // re-apply the full-screen flags once the bars came back
            view.setSystemUiVisibility(DevilsAttorneyActivity.self.viewFlags);
        }
    }

}
