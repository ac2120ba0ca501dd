/*
 * Immutable pairing of an int index with an arbitrary value.
 */
package app.model;

public final class IndexedValue {

    public final int index;

    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
