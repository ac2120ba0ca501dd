// Stands in for Glide's DiskLruCache.Entry (machine name a8.c_2): one key's clean and dirty (being written) files, whether
// it has been published (e), and the editor writing it (f, an app.comm.SucceededEndpointStore in the editor role).
// See a8.d_2.
package a8;

import java.io.File;

public final class c_2 {
    public final String a;
    /** The clean files' lengths. */
    public final long[] b;
    /** The clean files (key.index). */
    public final File[] c;
    /** The dirty files (key.index.tmp), written before an edit completes. */
    public final File[] d;
    /** True once the entry has been published. */
    public boolean e;
    /** The editor currently writing this entry, or null. */
    public Object f;

    /** The entry for key in cache, made and kept by the cache if it has none yet. */
    public c_2(d_2 cache, String key) {
        this.a = key;
        this.b = new long[cache.i];
        this.c = new File[cache.i];
        this.d = new File[cache.i];
        for (int index = 0; index < cache.i; index++) {
            c[index] = new File(cache.a, key + "." + index);
            d[index] = new File(cache.a, key + "." + index + ".tmp");
        }
        synchronized (cache) {
            cache.entries.put(key, this);
        }
    }
}
