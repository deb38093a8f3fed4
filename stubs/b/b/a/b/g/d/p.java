// Stand-in for the games service's achievements, kept in memory for this device's player.
package b.b.a.b.g.d;

import android.content.Intent;

import b.b.a.b.c.a.e;

import java.util.HashSet;
import java.util.Set;

public final class p {
    public static final String SHOW_ACTION = "b.b.a.b.games.SHOW_ACHIEVEMENTS";

    public final Set<String> unlocked = new HashSet<>();

    /** The intent of the service's achievements screen. */
    public Intent a(e client) {
        client.checkConnected();
        return new Intent(SHOW_ACTION);
    }

    public synchronized void unlock(e client, String id) {
        client.checkConnected();
        unlocked.add(id);
    }
}
