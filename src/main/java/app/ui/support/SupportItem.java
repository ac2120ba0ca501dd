package app.ui.support;

import app.diff.DiffListener;

/**
 * Marker type for support list rows.
 */
public interface SupportItem extends DiffListener {
}
