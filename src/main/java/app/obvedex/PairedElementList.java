package app.obvedex;

import java.util.Objects;

/**
 * Read-only list view over every second slot of an array, starting at the given offset.
 */
public final class PairedElementList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public PairedElementList(Object[] elements, int offset) {
        this.elements = elements;
        this.offset = offset;
        // Length is the number of slots from offset on, taking every second one.
        this.length = (elements.length - offset + 1) / 2;
    }

    @Override  // app.obvedex.ImmutableList, java.util.List
    public final Object get(int i) {
        Ops.checkElementIndex(i, this.length);
        // Element i is at 2*i plus offset, for example offset 1 and i 2 read slot 5.
        Object obj = this.elements[i + i + this.offset];
        // Null slots are rejected rather than returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override  // app.obvedex.ImmutableList, java.util.List, java.util.Collection
    public final int size() {
        return this.length;
    }
}
