package app.obvedex;

import java.util.AbstractCollection;

/**
 * Base of the engine's read-only collections: changes are refused (the iterators refuse removal,
 * add is not supported); copyInto/copyIntoArray (one method under two names) copy the elements into
 * an array and give their count.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {

    public int copyInto(Object[] array) {
        return copyIntoArray(array);
    }

    public int copyIntoArray(Object[] array) {
        int i = 0;
        for (Object element : this) {
            array[i++] = element;
        }
        return i;
    }
}
