// Stands in for Kotlin's kotlin.collections.CollectionsKt (machine name kotlin.collections.g0_2):
// removeLast (s). Hands on to the Kotlin standard library.
package kotlin.collections;

import java.util.List;

public final class g0_2 {
    private g0_2() {
    }

    /** removeLast: removes and returns the last element; throws on an empty list. */
    public static <T> T s(List<T> list) {
        return CollectionsKt.removeLast(list);
    }
}
