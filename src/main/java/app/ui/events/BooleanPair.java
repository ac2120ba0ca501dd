/*
 * Immutable holder of two boolean values, both fixed by the constructor.
 */
package app.ui.events;

public final class BooleanPair {
    public final boolean first;
    public final boolean second;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
