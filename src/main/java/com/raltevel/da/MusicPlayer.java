package com.raltevel.da;

import a.c.a.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import app.game.audio.MusicStateListener;
import app.game.audio.PlayMusicTask;
import app.game.audio.SetMusicGainTask;
import app.game.audio.StopMusicTask;
import app.game.audio.GetMusicTimeTask;

import b.b.a.a.M;
import b.b.a.a.a.a_2;
import b.b.a.a.j.f;
import b.b.a.a.k_2;
import b.b.a.a.l.C;
import b.b.a.a.n;
import b.b.a.a.p;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * A music player backed by an {@link M}, controlled from native code.
 */
@Keep
public class MusicPlayer {
    /** {@code true} once the player has been paused via {@link #pause()}. */
    public static boolean paused;
    /** {@code true} once the player has been suspended via {@link #pause()}. */
    public static boolean suspended;
    public static boolean setNativeSetMusicStartTimeInOnPlayerStateChanged;
    /**
     * The time in milliseconds at which music playing was last paused
     * via {@link #pause()}; 0 once {@link #resume()} has used it.
     */
    public static long pauseTime;
    /**
     * When {@code true}, {@link #resume()} restarts playback even if the
     * player was not paused.
     */
    public static boolean resumeMediaPlayer;

    /** Handler to be used for posting events to be run in the main thread. */
    public static Handler handler = new Handler(Looper.getMainLooper());
    /** Timeout in milliseconds when awaiting {@link FutureTask} completion synchronously. */
    public static long handlerTimeout = 500;
    /** The {@link Context} instance. */
    public static Context ctx;
    /**
     * Null until initialize(); pause() and resume() do nothing while it is null.
     */
    public static M exoPlayer;

    public static void initialize(Context ctx) {
        MusicPlayer.ctx = ctx;
        // The player is built only once; later calls replace ctx but keep the existing player.
        if (exoPlayer == null) {
            f trackSelector = new f();
            p renderersFactory = new p(ctx);
            n loadControl = new n();
            Looper looper = C.a();
            a_2.a_3 analyticsFactory = new a_2.a_3();
            b.b.a.a.k.f bandwidthMeter = d.b(ctx);
            exoPlayer = new M(ctx, renderersFactory, trackSelector, loadControl, null, bandwidthMeter, analyticsFactory, looper);
            MusicStateListener listener = new MusicStateListener();
            // register the state listener with the player
            exoPlayer.i();
            exoPlayer.c.g.addIfAbsent(new k_2.a_2(listener));
        }
    }

    public static void pause() {
        if (exoPlayer == null) {
            return;
        }
        // pauseTime is only updated when g() returns true, so a second pause keeps the earlier
        // timestamp; the flags below are set either way.
        if (exoPlayer.g()) {
            exoPlayer.a(false);
            pauseTime = System.currentTimeMillis();
        }
        paused = true;
        suspended = true;
    }

    @Keep
    public static void playMusic(String filename, boolean loop) {
        final FutureTask<Boolean> ft = new FutureTask<Boolean>(new PlayMusicTask(filename, loop));
        MusicPlayer.handler.post(ft);
        try {
            // Native start time is set here when the task returns true within the timeout.
            if (ft.get(handlerTimeout, TimeUnit.MILLISECONDS)) {
                DevilsAttorneyActivity.nativeSetMusicStartTime();
            }
        } catch (Exception e) {
            // The posted task may still run later: the state listener then sets the start time.
            setNativeSetMusicStartTimeInOnPlayerStateChanged = true;
        }
    }

    public static void resume() {
        if (exoPlayer == null) {
            return;
        }
        if (paused || resumeMediaPlayer) {
            exoPlayer.a(true);
            // Only a pause that found music playing is resynced. Example: paused at 10000 ms and
            // resumed at 13500 ms gives 3500 ms for native code to shift its music start time by.
            if (pauseTime != 0) {
                final long timePassed = System.currentTimeMillis() - pauseTime;
                DevilsAttorneyActivity.nativeResyncMusicStartTime(timePassed);
                pauseTime = 0;
            }
            // Cleared so a forced restart happens once per request.
            resumeMediaPlayer = false;
        }
        paused = false;
        suspended = false;
    }

    @Keep
    public static void setMusicGain(float gain) {
        final FutureTask<Void> ft = new FutureTask<Void>(new SetMusicGainTask(gain));
        MusicPlayer.handler.post(ft);
        try {
            ft.get(handlerTimeout, TimeUnit.MILLISECONDS);
        } catch (Exception e ) {
        }
    }

    @Keep
    public static void stopMusic() {
        final FutureTask<Void> ft = new FutureTask<Void>(new StopMusicTask());
        MusicPlayer.handler.post(ft);
        try {
            ft.get(handlerTimeout, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
        }
    }

    @Keep
    public static long time() {
        final FutureTask<Long> ft = new FutureTask<Long>(new GetMusicTimeTask());
        MusicPlayer.handler.post(ft);
        try {
            // Any failure or timeout yields 0 rather than an exception.
            return ft.get(handlerTimeout, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
        }
        return 0;
    }
}
