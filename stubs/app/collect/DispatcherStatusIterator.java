// Stands in for ArrayMap's entry iterator (androidx.collection's MapIterator) over the
// app.collect.DispatcherStatus stand-in: entries by index; setValue and remove() write through.
package app.collect;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

@SuppressWarnings("rawtypes")
public final class DispatcherStatusIterator implements Iterator {
    private final DispatcherStatus map;
    private int index;
    private boolean canRemove;

    public DispatcherStatusIterator(DispatcherStatus map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.c;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        final int at = index++;
        canRemove = true;
        // Each entry is its own object that writes back to its slot by index, whereas androidx's
        // iterator returns itself as the entry.
        return new AbstractMap.SimpleEntry(map.keys[at], map.values[at]) {
            @Override
            public Object setValue(Object value) {
                super.setValue(value);
                Object old = map.values[at];
                map.values[at] = value;
                return old;
            }
        };
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        map.removeAt(--index);
        canRemove = false;
    }
}
