/*
 * Holds its one element directly; membership, iteration and hash all go through it.
 */
package app.obvedex;

import java.util.Collections;
import java.util.Iterator;

/** A read-only set of one element. */
public final class SingletonImmutableSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public boolean contains(Object obj) {
        // A null argument yields false, since equals is called on the stored element.
        return element.equals(obj);
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public int hashCode() {
        // Equals the element's hash, as Set requires.
        return element.hashCode();
    }
}
