// Stands in for a merged class of static helpers under the machine name e4_2. Written so far: kotlin-stdlib's
// AbstractList index checks, as app.list.SubList calls them (f = checkRangeIndexes, d = checkElementIndex),
// handing on to kotlin.collections.AbstractList.Companion.
package com.google.android.gms.internal.measurement;

import kotlin.collections.AbstractList;

public final class e4_2 {
    private e4_2() {
    }

    /** Throws IndexOutOfBoundsException unless 0 <= from <= to <= size (IllegalArgumentException when from > to). */
    public static void f(int from, int to, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(from, to, size);
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void d(int index, int size) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }
}
