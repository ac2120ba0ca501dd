package app.driver.ui;

import java.util.function.Predicate;

/**
 * A filter over one presenter's items; kind picks the role. Kind 1: the side menu's cache filter
 * (SideMenuPresenter.cacheState): keeps the entries that are there (a removed entry arrives as
 * null); assumed, the one use shows no other condition.
 */
public final class ItemFilter implements Predicate<Object> {
    public final Object owner;
    public final int kind;

    public ItemFilter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 1:
                return item != null;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
