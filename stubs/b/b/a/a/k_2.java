// Stand-in for the outside media player's listener types.
package b.b.a.a;

public final class k_2 {

    /** Told when the player's play-when-ready or state changes. */
    public interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    /** Holds one listener in the player's list. */
    public static final class a_2 {
        public final EventListener listener;

        public a_2(EventListener listener) {
            this.listener = listener;
        }
    }
}
