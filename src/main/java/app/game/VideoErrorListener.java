/*
 * Dismisses the video when the media player reports an error.
 */
package app.game;

import android.media.MediaPlayer;

import com.raltevel.da.DevilsAttorneyActivity;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public VideoErrorListener(VideoPlayRunnable videoPlayRunnable) {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        DevilsAttorneyActivity.dismissVideo();
        // Returning false makes MediaPlayer also call its completion listener, which dismisses the
        // video again.
        return false;
    }

}
