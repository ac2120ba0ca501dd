/*
 * Answers membership by probing the open-addressing table and iterates the ordered elements; all
 * fields are final and set once by the constructor.
 */
package app.obvedex;

import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only set of two or more elements, as ImmutableSetBase.construct builds it: the elements
 * in order, their summed hash codes, and an open-addressing table (mask = table length - 1).
 */
public final class RegularImmutableSet extends ImmutableSetBase {
    /**
     * The shared empty set: its null table makes contains return false.
     */
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(new Object[0], 0, null, 0, 0);

    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public RegularImmutableSet(Object[] elements, int hash, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(Object obj) {
        if (obj == null || table == null) {
            return false;
        }
        // Linear probing: with mask 7 and smeared hash 13, slots 5, 6, 7, 0 are tried in turn
        // until one is empty or matches.
        for (int k = Ops.smear(obj.hashCode()); ; k++) {
            Object found = table[k & mask];
            if (found == null) {
                return false;
            }
            if (found.equals(obj)) {
                return true;
            }
        }
    }

    @Override
    public Iterator iterator() {
        // Only the first size elements are visited, so the array may be longer than the set.
        return Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
