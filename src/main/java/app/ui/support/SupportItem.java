package app.ui.support;

import app.adapter.DiffListener;

/**
 * Marker type for support list rows.
 */
public interface SupportItem extends DiffListener {
}
