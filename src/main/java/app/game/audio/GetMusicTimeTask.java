/*
 * Callable that answers MusicPlayer.exoPlayer's getPosition(), the music position in milliseconds.
 */
package app.game.audio;

import com.raltevel.da.MusicPlayer;

import java.util.concurrent.Callable;

/**
 * The music's position in ms, 0 when stopped.
 */
public final class GetMusicTimeTask implements Callable<Long> {

    @Override
    public Long call() {
        return MusicPlayer.exoPlayer.getPosition();
    }
}
