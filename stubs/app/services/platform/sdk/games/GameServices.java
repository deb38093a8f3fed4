// Stand-in: the readable face of the in-memory games service (b.b.a.b.*), under the name that
// AchievementRunnable and SignOutRunnable use; it refers to the same objects. It keeps whether this
// device's player is signed in: that starts false, and only a test's own call, standing for the
// user finishing the service's sign-in screen, sets it.
package app.services.platform.sdk.games;

import b.b.a.b.c.a.e;
import b.b.a.b.f.c_2;
import b.b.a.b.g.d.p;

public final class GameServices {
    public static boolean signedIn;

    public static final p achievements = c_2.h;

    public static void signOut(e client) {
        signedIn = false;
    }
}
