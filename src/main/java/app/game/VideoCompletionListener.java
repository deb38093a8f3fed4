/*
 * Ends video playback through DevilsAttorneyActivity.dismissVideo when the media player reports
 * the clip finished.
 */
package app.game;

import android.media.MediaPlayer;

import com.raltevel.da.DevilsAttorneyActivity;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public VideoCompletionListener(VideoPlayRunnable videoPlayRunnable) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        DevilsAttorneyActivity.dismissVideo();
    }
}
