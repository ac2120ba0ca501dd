// Stands in for Kotlin's kotlin.collections.MapsKt (machine name kotlin.collections.r0_2):
// emptyMap (d), mapOf(vararg pairs) (g), getValue (e). Hands on to the Kotlin standard library.
package kotlin.collections;

import java.util.Map;
import kotlin.Pair;

public final class r0_2 {
    private r0_2() {
    }

    /** emptyMap(). */
    public static <K, V> Map<K, V> d() {
        return MapsKt.emptyMap();
    }

    /** getValue(map, key): the value, or NoSuchElementException when the key is missing. */
    public static <K, V> V e(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> g(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
