// Stand-in for the games service's saved games (snapshots), kept in memory. Each slot keeps its
// bytes and counts its commits; a commit from a snapshot opened before another commit of the same
// slot is a conflict, which the next open answers with 4004.
package b.b.a.b.g.d;

import b.b.a.b.c.a.PendingResult;
import b.b.a.b.c.a.Status;
import b.b.a.b.c.a.e;
import b.b.a.b.f.f.a_2;
import b.b.a.b.f.f.d;
import b.b.a.b.f.f.h;
import b.b.a.b.f.f.k;

import java.util.HashMap;
import java.util.Map;

public final class f {
    public static final int STATUS_OK = 0;
    public static final int STATUS_NOT_FOUND = 1;
    public static final int STATUS_CONFLICT = 4004;

    public static final class Slot {
        public byte[] bytes = new byte[0];
        public int commits;
        /** The snapshot of a conflicting commit, with its id, until it is resolved. */
        public d conflict;
        public String conflictId;
    }

    public final Map<String, Slot> slots = new HashMap<>();
    public int conflicts;

    /** Opens the slot name, creating it when missing and asked to. */
    public synchronized PendingResult<k.b_2> a(e client, String name, boolean createIfMissing) {
        client.checkConnected();
        if (!slots.containsKey(name)) {
            if (!createIfMissing) {
                return new PendingResult<>(new k.b_2(new Status(STATUS_NOT_FOUND), null, null, null));
            }
            slots.put(name, new Slot());
        }
        return new PendingResult<>(open(name));
    }

    /** Resolves the conflict conflictId by keeping snapshot; answers like an open. */
    public synchronized PendingResult<k.b_2> a(e client, String conflictId, a_2 snapshot) {
        client.checkConnected();
        for (Map.Entry<String, Slot> entry : slots.entrySet()) {
            Slot slot = entry.getValue();
            if (conflictId.equals(slot.conflictId)) {
                slot.conflict = null;
                slot.conflictId = null;
                save(slot, (d) snapshot);
                return new PendingResult<>(open(entry.getKey()));
            }
        }
        throw new IllegalArgumentException("No conflict " + conflictId);
    }

    /** Commits the snapshot's contents to its slot. */
    public synchronized PendingResult<Status> a(e client, a_2 snapshot, h change) {
        client.checkConnected();
        d opened = (d) snapshot;
        Slot slot = slots.get(opened.name);
        if (opened.commits != slot.commits) {
            slot.conflict = opened;
            slot.conflictId = opened.name + "/" + ++conflicts;
        } else {
            save(slot, opened);
        }
        return new PendingResult<>(new Status(STATUS_OK));
    }

    private k.b_2 open(String name) {
        Slot slot = slots.get(name);
        d saved = new d(name, slot.commits, slot.bytes);
        if (slot.conflict != null) {
            return new k.b_2(new Status(STATUS_CONFLICT), saved, slot.conflict, slot.conflictId);
        }
        return new k.b_2(new Status(STATUS_OK), saved, null, null);
    }

    private static void save(Slot slot, d snapshot) {
        slot.bytes = snapshot.contents.Z();
        slot.commits++;
    }
}
