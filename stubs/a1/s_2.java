// Stands in for androidx.collection's LongSparseArray deleted-slot marker under its machine name
// (a1.s_2.a; private in the served LongSparseArrayKt, read through its generated accessor), as
// app.shared.AppWrapper marks a removed slot with it.
package a1;

import androidx.collection.LongSparseArrayKt;

public final class s_2 {
    public static final Object a = LongSparseArrayKt.access$getDELETED$p();

    private s_2() {
    }
}
