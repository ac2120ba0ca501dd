// Stands in for androidx.collection's ContainerHelpers constants under a renamed name (package
// app.collect): longs = EMPTY_LONGS, the shared empty key array (app.analytics2.ValueFactory reads it).
package app.collect;

public final class ArrayConstants {
    public static final long[] longs = new long[0];

    private ArrayConstants() {
    }
}
