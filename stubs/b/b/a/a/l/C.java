// Stand-in for the outside media player's utilities: the looper that the player runs on.
package b.b.a.a.l;

import android.os.Looper;

public final class C {
    /** The calling thread's looper, else the main looper. */
    public static Looper a() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
