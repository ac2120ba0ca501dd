package app.stickyheader;

import app.diff.DiffListener;

/**
 * A row whose binder can report whether it may be selected.
 */
public interface Selectable extends DiffListener {
    boolean isSelectable();
}
