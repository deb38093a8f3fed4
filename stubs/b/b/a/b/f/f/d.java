// Stand-in for the games service's snapshot: a slot's contents as opened after a number of commits.
package b.b.a.b.f.f;

public final class d implements a_2 {
    public final String name;
    public final int commits;
    public final c contents;

    public d(String name, int commits, byte[] bytes) {
        this.name = name;
        this.commits = commits;
        this.contents = new c(bytes);
    }

    /** The contents. */
    public b_2 Z() {
        return contents;
    }
}
