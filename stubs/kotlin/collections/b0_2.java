// Stands in for Kotlin's kotlin.collections.CollectionsKt (machine name kotlin.collections.b0_2):
// listOf(vararg) (i), lastIndex (h), mutableListOf(vararg) (k). Hands on to the Kotlin standard
// library.
package kotlin.collections;

import java.util.List;

public final class b0_2 {
    private b0_2() {
    }

    /** lastIndex: size - 1. */
    public static int h(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
