/*
 * Adds a selectability check to DiffListener.
 */
package app.stickyheader;

import diff.DiffListener;

public interface Selectable extends DiffListener {
    boolean isSelectable();
}
