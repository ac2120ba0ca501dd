package app.offers;

import app.diff.RowListener;

/**
 * Marker type for job rows. It adds nothing to RowListener.
 */
public interface JobRowListener extends RowListener {
}
