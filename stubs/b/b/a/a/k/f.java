// Stand-in for the outside media player's bandwidth meter: one shared object (a.c.a.d.b(Context)).
package b.b.a.a.k;

public final class f {
}
