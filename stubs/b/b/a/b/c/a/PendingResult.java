// Stand-in for the games service's pending result. The in-memory service answers at once, so a()
// has nothing to wait for.
package b.b.a.b.c.a;

public final class PendingResult<R> {
    public final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /** Waits for the result and gives it. */
    public R a() {
        return result;
    }
}
