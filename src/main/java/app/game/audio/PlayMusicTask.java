/*
 * Callable that points MusicPlayer.exoPlayer at a pak entry's bytes and starts it, or only
 * prepares it while suspended. Its answer tells the caller whether native should get the start
 * time now.
 */
package app.game.audio;

import app.game.PakFile;

import com.raltevel.da.DevilsAttorneyActivity;
import com.raltevel.da.MusicPlayer;

import java.util.concurrent.Callable;

/**
 * Plays the pak entry filename, repeating when loop is set. Answers true when the music starts
 * now, so that MusicPlayer hands native its start time.
 */
public final class PlayMusicTask implements Callable<Boolean> {
    public final String filename;
    public final boolean loop;

    public PlayMusicTask(String filename, boolean loop) {
        this.filename = filename;
        this.loop = loop;
    }

    @Override
    public Boolean call() {
        PakFile.Entry entry = DevilsAttorneyActivity.pakFile.entries.get(filename);
        // An unknown name leaves the player untouched and answers false, so native gets no start
        // time.
        if (entry == null) {
            return false;
        }
        // The source is given as a file range: the entry's absolute offset and its length inside
        // the pak file.
        MusicPlayer.exoPlayer.setSource(entry.file, entry.offset, entry.length);
        MusicPlayer.exoPlayer.repeat = loop;
        if (MusicPlayer.suspended) {
            // The activity is paused: the music is only prepared. resume() starts it, and the
            // state listener then hands native the start time.
            MusicPlayer.exoPlayer.a(false);
            MusicPlayer.resumeMediaPlayer = true;
            MusicPlayer.setNativeSetMusicStartTimeInOnPlayerStateChanged = true;
            return false;
        }
        // Playing at once is the only path that answers true.
        MusicPlayer.exoPlayer.a(true);
        return true;
    }
}
