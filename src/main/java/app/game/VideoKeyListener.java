/*
 * Lets the Back key skip the playing video and passes every other key on.
 */
package app.game;

import android.view.KeyEvent;
import android.view.View;

import com.raltevel.da.DevilsAttorneyActivity;

public class VideoKeyListener implements View.OnKeyListener {

    public VideoKeyListener(VideoPlayRunnable videoPlayRunnable) {
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                DevilsAttorneyActivity.dismissVideo();
                // Returning true consumes Back, so no other back handling runs for it.
                return true;
        }
        return false;
    }

}
