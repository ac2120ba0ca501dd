// Stands in for androidx.collection.LongSparseArray under its machine name (a1.r_2), as
// app.shared.AppWrapper's view info store (kind 15: RecyclerView's old changed holders by item id)
// reads it: j() = size(), k(i) = valueAt(i), c = the value slots, a = the garbage flag (the
// library's fields, public to Java but internal to Kotlin callers). Hands on to the served class.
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

    public Object[] getC() {
        return values;
    }

    public boolean getA() {
        return garbage;
    }

    public void setA(boolean value) {
        garbage = value;
    }
}
