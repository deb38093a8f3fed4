// Stand-in for the games service's snapshot results.
package b.b.a.b.f.f;

import b.b.a.b.c.a.Status;

public final class k {

    /** The answer to an open or a resolve; on a conflict (4004) also the other snapshot and its id. */
    public static final class b_2 {
        public final Status status;
        public final a_2 snapshot;
        public final a_2 conflictingSnapshot;
        public final String conflictId;

        public b_2(Status status, a_2 snapshot, a_2 conflictingSnapshot, String conflictId) {
            this.status = status;
            this.snapshot = snapshot;
            this.conflictingSnapshot = conflictingSnapshot;
            this.conflictId = conflictId;
        }

        public Status V() {
            return status;
        }

        public a_2 W() {
            return snapshot;
        }

        public a_2 X() {
            return conflictingSnapshot;
        }

        public String Y() {
            return conflictId;
        }
    }
}
