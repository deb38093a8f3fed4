// Stand-in for the games service's entry points: the games API with its scope and options, the
// achievements (h) and the saved games (j). GameServices refers to the same objects.
package b.b.a.b.f;

public final class c_2 {

    /** The games API's options; the app sets none. */
    public static final class a_2 {
    }

    public static final String d_3 = "games";
    public static final b.b.a.b.c.a.a_2 f = new b.b.a.b.c.a.a_2();
    public static final b.b.a.b.g.d.p h = new b.b.a.b.g.d.p();
    public static final b.b.a.b.g.d.f j = new b.b.a.b.g.d.f();
}
