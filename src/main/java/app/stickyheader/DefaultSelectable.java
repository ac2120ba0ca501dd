/*
 * A Selectable that reports every item as selectable.
 */
package app.stickyheader;

public final class DefaultSelectable implements Selectable {
    @Override
    public final boolean isSelectable() {
        return true;
    }
}
