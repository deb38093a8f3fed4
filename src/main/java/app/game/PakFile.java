/*
 * Reads a pak's table of contents once, at construction, into a map from entry name to where that
 * entry's bytes lie, so callers can read an entry straight from the file without loading the whole
 * pak. The file is closed before the constructor returns, and every entry keeps only the same File
 * object.
 */
package app.game;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

/**
 * The game's data pak, which starts at startOffset in a file. Its table of contents comes first,
 * as DataOutputStream writes it: the entry count (int), then per entry its name (UTF), offset from
 * the pak's start (long), length (long) and compression (int, 0 = stored). The entries' bytes are
 * read in place from the file.
 */
public class PakFile {

    public static class Entry {
        public final File file;
        /** Absolute, in file. */
        public final long offset;
        /**
         * Byte count of the entry, starting at offset.
         */
        public final long length;
        public final int compression;

        public Entry(File file, long offset, long length, int compression) {
            this.file = file;
            this.offset = offset;
            this.length = length;
            this.compression = compression;
        }
    }

    public final Map<String, Entry> entries = new HashMap<>();

    public PakFile(String path, long size, long startOffset) throws IOException {
        File file = new File(path);
        try (RandomAccessFile pak = new RandomAccessFile(file, "r")) {
            pak.seek(startOffset);
            int count = pak.readInt();
            for (int i = 0; i < count; i++) {
                String name = pak.readUTF();
                long offset = pak.readLong();
                long length = pak.readLong();
                int compression = pak.readInt();
                // Checks against size, the pak's own length rather than the file's. In the test
                // pak, size is 304, and "theme" at 272 with length 16 ends at 288, which lies
                // inside it. A bad entry throws, and the half-built map is lost with the object.
                if (offset < 0 || length < 0 || offset + length > size) {
                    throw new IOException("Entry " + name + " lies outside the pak");
                }
                // Stored offsets count from the pak's start, so startOffset is added: 272 + 100
                // gives 372. If a name repeats, the later entry replaces the earlier one.
                entries.put(name, new Entry(file, startOffset + offset, length, compression));
            }
        }
    }
}
