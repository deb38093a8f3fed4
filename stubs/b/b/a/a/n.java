// Stand-in for the outside media player's load control: built and handed to the player.
package b.b.a.a;

public final class n {
}
