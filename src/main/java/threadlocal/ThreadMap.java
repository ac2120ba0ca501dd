package threadlocal;

import java.util.Arrays;

/**
 * The per-thread values of app.platform.DispatchHolder's thread-local value: thread ids kept sorted
 * with their values alongside. find gives a thread's index (negative when absent); values are written
 * in place for a known thread, and with builds a new map holding one more thread, so readers never lock.
 */
public final class ThreadMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ThreadMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public int find(long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }

    public ThreadMap with(long key, Object value) {
        int index = find(key);
        if (index >= 0) {
            Object[] newValues = Arrays.copyOf(values, size);
            newValues[index] = value;
            return new ThreadMap(size, Arrays.copyOf(keys, size), newValues);
        }
        int insertAt = -(index + 1);
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(keys, 0, newKeys, 0, insertAt);
        System.arraycopy(values, 0, newValues, 0, insertAt);
        newKeys[insertAt] = key;
        newValues[insertAt] = value;
        System.arraycopy(keys, insertAt, newKeys, insertAt + 1, size - insertAt);
        System.arraycopy(values, insertAt, newValues, insertAt + 1, size - insertAt);
        return new ThreadMap(size + 1, newKeys, newValues);
    }
}
