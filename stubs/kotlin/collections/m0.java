// Stands in for Kotlin's kotlin.collections.EmptySet under its machine name (machine name
// kotlin.collections.m0): a = the empty read-only set (emptySet()). Hands on to the standard library.
package kotlin.collections;

import java.util.Set;

public final class m0 {
    public static final Set<Object> a = SetsKt.emptySet();

    private m0() {
    }
}
