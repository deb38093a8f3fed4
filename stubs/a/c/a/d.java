// Stand-in for a shrunk helper class of outside code: only the members that the app calls.
package a.c.a;

import android.app.Activity;
import android.content.Context;

public final class d {

    /** The one bandwidth meter that every player of the process shares. */
    private static b.b.a.a.k.f bandwidthMeter;

    /** Throws NullPointerException with the message when the object is null, else returns it. */
    public static <T> T b(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** The process's shared bandwidth meter. */
    public static synchronized b.b.a.a.k.f b(Context context) {
        if (bandwidthMeter == null) {
            bandwidthMeter = new b.b.a.a.k.f();
        }
        return bandwidthMeter;
    }

    /** The activity calls this first thing in onCreate; what the outside code does there can't be
     *  told from that call, so the stand-in does nothing. */
    public static void a(Activity activity) {
    }
}
