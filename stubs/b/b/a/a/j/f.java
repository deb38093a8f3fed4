// Stand-in for the outside media player's track selector: built and handed to the player.
package b.b.a.a.j;

public final class f {
}
