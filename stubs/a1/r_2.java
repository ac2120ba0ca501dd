// Stands in for androidx.collection.LongSparseArray under its machine name (a1.r_2), as
// app.shared.AppWrapper's view info store (kind 15: RecyclerView's old changed holders by item id)
// reads it: j() = size(), k(i) = valueAt(i). Hands on to the served class. Not written: its c / a
// (the value slots and garbage flag) and a1.s_2.a (the deleted marker): private in collection 1.0.0,
// which comes first on the class path (AppWrapper.removeEntry uses the public removeAt).
package a1;

import androidx.collection.LongSparseArray;

public class r_2<E> extends LongSparseArray<E> {
    /** The library's default constructor (capacity 10); the argument is the default-call marker. */
    public r_2(Object defaultMarker) {
        super(10);
    }

    public int j() {
        return size();
    }

    public E k(int index) {
        return valueAt(index);
    }
}
