/*
 * Immutable holder of two int values, x and y, fixed at construction.
 */
package app.ui.events;

public final class IntPair {
    public final int x;
    public final int y;

    public IntPair(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
