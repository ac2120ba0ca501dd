// Stands in for Kotlin's kotlin.collections.CollectionsKt (machine name kotlin.collections.g0_2):
// removeLast (s), plus (R: a collection then an iterable), singleOrNull (W). Hands on to the Kotlin
// standard library.
package kotlin.collections;

import java.util.Collection;
import java.util.List;

public final class g0_2 {
    private g0_2() {
    }

    /** removeLast: removes and returns the last element; throws on an empty list. */
    public static <T> T s(List<T> list) {
        return CollectionsKt.removeLast(list);
    }

    /** plus: the collection's elements followed by the iterable's, as a new list. */
    public static <T> List<T> R(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** singleOrNull: the list's only element, or null when it is empty or has more than one. */
    public static <T> T W(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }
}
