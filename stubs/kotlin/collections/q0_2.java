// Stands in for Kotlin's kotlin.collections.MapsKt (the single-pair part, machine name
// kotlin.collections.q0_2): b = mapOf(pair). Hands on to the Kotlin standard library.
package kotlin.collections;

import java.util.Map;
import kotlin.Pair;

public final class q0_2 {
    private q0_2() {
    }

    /** mapOf(pair): a read-only map of the one entry. */
    public static <K, V> Map<K, V> b(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
