/*
 * Walks a ReadOnlyList in both directions using a cursor index that runs from 0 to size and reads
 * elements through list.get. The size is captured at construction and bounds hasNext. add and set
 * always throw UnsupportedOperationException.
 */
package app.obvedex;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends IteratorBase implements ListIterator
{
    public final int size;
    public int index;
    public final ReadOnlyList list;
    
    public ImmutableListIterator(final ReadOnlyList list, final int n) {
        super();
        final int size = list.size();
        // The cursor sits between elements: next returns the element at index and then advances,
        // while previous decrements first and then returns. For size 3 and start 3, hasNext is
        // false, and previous returns element 2 and leaves index at 2.
        Ops.checkPositionIndex(n, size);
        this.size = size;
        this.index = n;
        this.list = list;
    }
    
    public final Object elementAt(final int n) {
        return this.list.get(n);
    }
    
    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
    
    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }
    
    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.elementAt(this.index++);
        }
        throw new NoSuchElementException();
    }
    
    @Override
    public final int nextIndex() {
        return this.index;
    }
    
    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.elementAt(--this.index);
        }
        throw new NoSuchElementException();
    }
    
    @Override
    public final int previousIndex() {
        // At index 0 this returns -1, as the ListIterator contract requires.
        return this.index - 1;
    }
    
    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
