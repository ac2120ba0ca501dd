// Stands in for Play measurement's script runtime list value under its machine name (the SDK's
// internal script engine is not served): an ordered list of values; a statement block is run from it
// (app.core5.ScopedHolder.evaluateBlock walks j(), the element indices, and reads each with l).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class d_2 implements n_2 {
    private final List<n_2> elements;

    public d_2(List<n_2> elements) {
        this.elements = new ArrayList<>(elements);
    }

    /** The indices of the elements, in order. */
    public Iterator<Integer> j() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    /** The element at index. */
    public n_2 l(int index) {
        return elements.get(index);
    }
}
