/*
 * Callable that stops MusicPlayer.exoPlayer and clears both flags, so that music prepared while
 * paused is not started later.
 */
package app.game.audio;

import com.raltevel.da.MusicPlayer;

import java.util.concurrent.Callable;

public final class StopMusicTask implements Callable<Void> {

    @Override
    public Void call() {
        MusicPlayer.exoPlayer.stop();
        // stopped music is not started by a later resume()
        MusicPlayer.resumeMediaPlayer = false;
        MusicPlayer.setNativeSetMusicStartTimeInOnPlayerStateChanged = false;
        return null;
    }
}
