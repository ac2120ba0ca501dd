// Stands in for Glide's DiskLruCache (com.bumptech.glide.disklrucache.DiskLruCache, machine name a8.d_2). The served
// artifact keeps its Editor private, and this app's shrunk code merged that Editor into app.comm.SucceededEndpointStore
// (its (a8.d_2, a8.c_2) constructor, getFile() and persist()), so the cache part that editor calls is written here:
// the directory (a), the value count per entry (i), the entries, and completeEdit (the static a).
package a8;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

public final class d_2 {
    /** The cache directory. */
    public final File a;
    /** The number of values (files) per entry. */
    public final int i;
    /** The entries by key, in access order, as DiskLruCache's lruEntries. */
    final LinkedHashMap<String, c_2> entries = new LinkedHashMap<>(0, 0.75f, true);
    /** The bytes the clean files take. */
    long size;

    public d_2(File directory, int valueCount) {
        this.a = directory;
        this.i = valueCount;
    }

    /**
     * DiskLruCache.completeEdit: ends the edit the editor holds on its entry. On success each written
     * (dirty) file becomes the entry's clean file and the entry becomes readable; otherwise the dirty
     * files are deleted, and an entry that was never readable is dropped.
     */
    public static void a(d_2 cache, Object editor, boolean success) throws IOException {
        synchronized (cache) {
            c_2 entry = null;
            for (c_2 candidate : cache.entries.values()) {
                if (candidate.f == editor) {
                    entry = candidate;
                    break;
                }
            }
            if (entry == null) {
                throw new IllegalStateException();
            }
            // A new entry needs every value written; a missing one aborts the edit.
            if (success && !entry.e) {
                for (int index = 0; index < cache.i; index++) {
                    if (!entry.d[index].exists()) {
                        a(cache, editor, false);
                        return;
                    }
                }
            }
            for (int index = 0; index < cache.i; index++) {
                File dirty = entry.d[index];
                if (success) {
                    if (dirty.exists()) {
                        File clean = entry.c[index];
                        dirty.renameTo(clean);
                        long oldLength = entry.b[index];
                        long newLength = clean.length();
                        entry.b[index] = newLength;
                        cache.size = cache.size - oldLength + newLength;
                    }
                } else if (dirty.exists() && !dirty.delete()) {
                    throw new IOException("failed to delete " + dirty);
                }
            }
            entry.f = null;
            if (entry.e | success) {
                entry.e = true;
            } else {
                cache.entries.remove(entry.a);
            }
        }
    }
}
