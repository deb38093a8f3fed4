// Stand-in for the outside media player's renderers factory: built and handed to the player.
package b.b.a.a;

import android.content.Context;

public final class p {
    public p(Context context) {
    }
}
