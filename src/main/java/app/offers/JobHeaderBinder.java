package app.offers;

import diff.DiffListener;

/**
 * Marker type for job headers. It adds nothing to DiffListener.
 */
public interface JobHeaderBinder extends DiffListener {
}
