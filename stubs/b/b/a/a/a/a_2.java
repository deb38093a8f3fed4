// Stand-in for the outside media player's analytics: its factory is built and handed to the player.
package b.b.a.a.a;

public final class a_2 {
    public static final class a_3 {
    }
}
