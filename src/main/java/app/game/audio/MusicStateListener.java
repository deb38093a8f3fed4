/*
 * Waits for the player to report ready with play requested. It then hands native the music start
 * time once, but only when PlayMusicTask armed the flag while the activity was paused.
 */
package app.game.audio;

import b.b.a.a.M;
import b.b.a.a.k_2;

import com.raltevel.da.DevilsAttorneyActivity;
import com.raltevel.da.MusicPlayer;

/**
 * The music player's listener: when music that was prepared while the activity was paused starts
 * playing, native gets its start time.
 */
public final class MusicStateListener implements k_2.EventListener {

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playWhenReady && playbackState == M.STATE_READY
                && MusicPlayer.setNativeSetMusicStartTimeInOnPlayerStateChanged) {
            // Cleared before the native call so that later ready states, such as after a seek or
            // repeat, do not hand the start time again.
            MusicPlayer.setNativeSetMusicStartTimeInOnPlayerStateChanged = false;
            DevilsAttorneyActivity.nativeSetMusicStartTime();
        }
    }
}
