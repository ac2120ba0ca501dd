package app.obvedex;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A read-only list. A sub-list shares the elements of its list ({@link SubList}); a list backed by
 * an array tells it and its offsets (startOffset/endOffset/internalArray; none here).
 */
public abstract class ReadOnlyList extends AbstractList implements RandomAccess {

    public int copyInto(Object[] array) {
        return copyIntoArray(array);
    }

    public int copyIntoArray(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    public int startOffset() {
        return 0;
    }

    public int endOffset() {
        return size();
    }

    public Object[] internalArray() {
        return null;
    }

    @Override
    public ReadOnlyList subList(int from, int to) {
        Ops.checkPositionIndexes(from, to, size());
        return new SubList(this, from, to - from);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ImmutableListIterator(this, index);
    }
}
