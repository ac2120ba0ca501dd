/*
 * ArrayList whose add(Object) inserts each ValueHolder at its binary-search slot, keeping elements
 * in descending order of the key taken by ViewFieldExtractor(27).
 */
package app.navigation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.binding2.ViewFieldExtractor;

import payment.model.ValueHolder;

public final class SortedList extends ArrayList {

    @Override
    public final boolean add(Object element) {
        ValueHolder item = (ValueHolder) element;
        int pos = Collections.binarySearch(this, item, Collections.reverseOrder(Comparator.<ValueHolder, Long>comparing((java.util.function.Function) new ViewFieldExtractor(27))));
        // A miss returns -(slot)-1, so for example -3 becomes slot 2.
        if (pos < 0) {
            pos = -(pos + 1);
        }
        add(pos, item);
        return true;
    }
}
