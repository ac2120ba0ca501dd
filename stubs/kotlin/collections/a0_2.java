// Stands in for Kotlin's kotlin.collections.CollectionsKt (machine name kotlin.collections.a0_2):
// listOf(element) (c). Hands on to the Kotlin standard library.
package kotlin.collections;

import java.util.List;

public final class a0_2 {
    private a0_2() {
    }

    /** listOf(element): a one-element list. */
    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }
}
