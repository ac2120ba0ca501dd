package app.ui.support;

import diff.DiffListener;

/**
 * Marker for support list views, which makes them diff listeners.
 */
public interface SupportItem extends DiffListener {
}
