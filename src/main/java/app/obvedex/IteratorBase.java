package app.obvedex;

import java.util.Iterator;

/** An iterator of a read-only collection: it refuses removal. */
public abstract class IteratorBase implements Iterator {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
