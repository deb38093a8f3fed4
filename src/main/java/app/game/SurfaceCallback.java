/*
 * Hands the video surface to the activity's current media player whenever the surface changes;
 * creation and destruction need no action.
 */
package app.game;

import android.view.SurfaceHolder;

import com.raltevel.da.DevilsAttorneyActivity;

public class SurfaceCallback implements SurfaceHolder.Callback {

    public SurfaceCallback(VideoPlayRunnable videoPlayRunnable) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Guards against a surface event arriving while the activity holds no player.
        if (DevilsAttorneyActivity.self.videoPlayer != null) {
            DevilsAttorneyActivity.self.videoPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

}
