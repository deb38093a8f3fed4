// Stand-in for the outside media player that MusicPlayer drives. It decodes nothing (that is a
// device's work): it keeps its state, counts the position from the clock while it plays, and tells
// its listeners when play-when-ready or its state changes.
package b.b.a.a;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public final class M {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;

    /** The player's listener list, reached as c.g. */
    public static final class Listeners {
        public final CopyOnWriteArrayList<k_2.a_2> g = new CopyOnWriteArrayList<>();
    }

    public final Listeners c = new Listeners();
    public final Looper looper;

    public File sourceFile;
    public long sourceOffset;
    public long sourceLength;
    public boolean repeat;
    public float volume = 1.0f;
    public boolean playWhenReady;
    public int state = STATE_IDLE;
    /** The position reached before the current run of playing, in ms. */
    private long position;
    /** SystemClock.uptimeMillis() when the current run of playing began, -1 while not playing. */
    private long playingSince = -1;

    public M(Context context, p renderersFactory, b.b.a.a.j.f trackSelector, n loadControl, Object drmSessionManager,
             b.b.a.a.k.f bandwidthMeter, b.b.a.a.a.a_2.a_3 analyticsFactory, Looper looper) {
        this.looper = looper;
    }

    /** Checks that the player is used on the thread of its looper. */
    public void i() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** Play-when-ready. */
    public boolean g() {
        return playWhenReady;
    }

    /** Sets play-when-ready. */
    public void a(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            change(playWhenReady, state, false);
        }
    }

    /** Takes the bytes of file from offset for length as the source, from its start, ready to play. */
    public void setSource(File file, long offset, long length) {
        sourceFile = file;
        sourceOffset = offset;
        sourceLength = length;
        change(playWhenReady, STATE_READY, true);
    }

    public void stop() {
        change(playWhenReady, STATE_IDLE, true);
    }

    /** The position in ms: it moves on with the clock while playing, and is 0 when stopped. */
    public long getPosition() {
        return playingSince < 0 ? position : position + SystemClock.uptimeMillis() - playingSince;
    }

    private void change(boolean newPlayWhenReady, int newState, boolean rewind) {
        position = rewind ? 0 : getPosition();
        playWhenReady = newPlayWhenReady;
        state = newState;
        playingSince = playWhenReady && state == STATE_READY ? SystemClock.uptimeMillis() : -1;
        for (k_2.a_2 holder : c.g) {
            holder.listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
