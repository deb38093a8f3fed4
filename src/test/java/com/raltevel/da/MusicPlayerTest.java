/*
 * Drives MusicPlayer's static calls from a second thread, as native does, and checks the player's
 * source range, repeat flag, volume, position, and stop. It also checks that music started while
 * paused is only prepared, and that it starts with the native start time on resume.
 */
package com.raltevel.da;

import static com.raltevel.da.ShadowGameActivity.callsOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import b.b.a.a.M;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public class MusicPlayerTest extends GameTest {

    /** Calls MusicPlayer from a second thread, as native code does, while the main looper runs. */
    private static <T> T fromNative(Callable<T> call) throws Exception {
        // Loops, running the main looper every millisecond until the thread ends, so work the call
        // posts there can finish. An exception ends the thread with a null result.
        AtomicReference<T> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        thread.start();
        while (thread.isAlive()) {
            idle();
            Thread.sleep(1);
        }
        return result.get();
    }

    @Test
    public void playMusicPlaysThePakEntry() throws Exception {
        launch();
        openTestPak();

        fromNative(() -> { MusicPlayer.playMusic("theme", true); return null; });
        M player = MusicPlayer.exoPlayer;
        assertTrue(player.g());
        assertEquals(M.STATE_READY, player.state);
        assertTrue(player.repeat);
        // the source is the entry's bytes in the pak file
        byte[] source = new byte[(int) player.sourceLength];
        try (RandomAccessFile file = new RandomAccessFile(player.sourceFile, "r")) {
            file.seek(player.sourceOffset);
            file.readFully(source);
        }
        byte[] expected = new byte[16];
        Arrays.fill(expected, (byte) 2);
        assertArrayEquals(expected, source);
        assertEquals(1, callsOf("nativeSetMusicStartTime").size());

        fromNative(() -> { MusicPlayer.setMusicGain(0.25f); return null; });
        assertEquals(0.25f, player.volume, 0f);
        // The fake clock advances 1500 ms, and the player's position follows it exactly.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        assertEquals(1500L, (long) fromNative(MusicPlayer::time));
        fromNative(() -> { MusicPlayer.stopMusic(); return null; });
        // After stop the position reads 0 and the state is idle.
        assertEquals(0L, (long) fromNative(MusicPlayer::time));
        assertEquals(M.STATE_IDLE, player.state);
    }

    @Test
    public void unknownMusicPlaysNothing() throws Exception {
        launch();
        openTestPak();

        fromNative(() -> { MusicPlayer.playMusic("missing", false); return null; });

        assertNull(MusicPlayer.exoPlayer.sourceFile);
        assertFalse(MusicPlayer.exoPlayer.g());
        assertTrue(callsOf("nativeSetMusicStartTime").isEmpty());
    }

    @Test
    public void musicPlayedWhilePausedStartsOnResume() throws Exception {
        launch();
        openTestPak();
        // Paused first, so MusicPlayer.suspended is set when playMusic runs and the music is only
        // prepared.
        controller.pause();

        fromNative(() -> { MusicPlayer.playMusic("theme", false); return null; });
        M player = MusicPlayer.exoPlayer;
        assertEquals(M.STATE_READY, player.state);
        assertFalse(player.g());
        assertFalse(player.repeat);
        assertTrue(callsOf("nativeSetMusicStartTime").isEmpty());

        // Resume starts the prepared music, and the state listener then hands native the start
        // time once, without a resync.
        controller.resume();

        assertTrue(player.g());
        assertEquals(1, callsOf("nativeSetMusicStartTime").size());
        assertTrue(callsOf("nativeResyncMusicStartTime").isEmpty());
    }
}
