// Stand-in for the games service's status: the code, in g (0 is success).
package b.b.a.b.c.a;

public final class Status {
    public final int g;

    public Status(int g) {
        this.g = g;
    }
}
