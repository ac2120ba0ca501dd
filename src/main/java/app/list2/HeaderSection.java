package app.list2;

import diff.DiffListener;

/**
 * <p/>
 * HeaderSection
 * <p/>
 * Marker interface extending DiffListener.
 * <p/>
 * </p>
 */
public interface HeaderSection extends DiffListener {
}
