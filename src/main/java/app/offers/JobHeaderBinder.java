package app.offers;

import app.diff.DiffListener;

/**
 * Marker type for job headers. It adds nothing to DiffListener.
 */
public interface JobHeaderBinder extends DiffListener {
}
