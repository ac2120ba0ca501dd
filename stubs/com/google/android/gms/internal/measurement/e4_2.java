// Stands in for a merged class of static helpers under the machine name e4_2. Written so far: kotlin-stdlib's
// AbstractList index checks, as app.list.SubList calls them (f = checkRangeIndexes, d = checkElementIndex),
// handing on to kotlin.collections.AbstractList.Companion; and Compose UI's painterResource (w, as the
// Compose icon bodies in app.ui3 call it with their Composer), handing on to androidx.compose.ui.res.
package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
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

    /** painterResource(id): the drawable or vector resource id as a Painter, remembered in the composer's composition. */
    public static Painter w(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
