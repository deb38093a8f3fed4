/*
 * Callable that writes the gain it was built with into MusicPlayer.exoPlayer.volume; the test sets
 * 0.25 and reads it back.
 */
package app.game.audio;

import com.raltevel.da.MusicPlayer;

import java.util.concurrent.Callable;

public final class SetMusicGainTask implements Callable<Void> {
    public final float gain;

    public SetMusicGainTask(float gain) {
        this.gain = gain;
    }

    @Override
    public Void call() {
        MusicPlayer.exoPlayer.volume = gain;
        return null;
    }
}
