// Stand-in for the games service's storage API (client flag 8), which the saved games use, and its scope.
package b.b.a.b.d;

public final class b_2 {
    public static final String e = "storage";
    public static final b.b.a.b.c.a.a_2 f = new b.b.a.b.c.a.a_2(e);
}
