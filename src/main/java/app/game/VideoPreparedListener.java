/*
 * Starts playback of the activity's video player as soon as asynchronous preparation completes.
 */
package app.game;

import android.media.MediaPlayer;

import com.raltevel.da.DevilsAttorneyActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public VideoPreparedListener(VideoPlayRunnable videoPlayRunnable) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        DevilsAttorneyActivity.self.videoPlayer.start();
    }

}
