// Stands in for Kotlin's kotlin.collections.CollectionsKt/SetsKt (machine name kotlin.collections.a0_2):
// listOf(element) (c); buildSet's createSetBuilder (b) and build (a). Hands on to the Kotlin standard library.
package kotlin.collections;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Set;

public final class a0_2 {
    private a0_2() {
    }

    /** listOf(element): a one-element list. */
    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }

    /** createSetBuilder(): the mutable set a buildSet fills. */
    public static <E> Set<E> b() {
        return SetsKt.createSetBuilder();
    }

    /** build(builder): the builder made read-only (the standard library's set builder is an AbstractSet). */
    public static <E> AbstractCollection<E> a(Set<E> builder) {
        return (AbstractCollection<E>) SetsKt.build(builder);
    }
}
