// Stand-in for the games service's snapshot contents: the bytes of an opened snapshot.
package b.b.a.b.f.f;

public final class c implements b_2 {
    private byte[] bytes;

    public c(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** Reads all bytes. */
    public byte[] Z() {
        return bytes.clone();
    }

    /** Writes the bytes. */
    public void a(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
