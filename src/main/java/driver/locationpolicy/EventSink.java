package driver.locationpolicy;

import app.diff.DiffListener;

/**
 * Adds no members. It only narrows DiffListener to this package's type.
 */
public interface EventSink extends DiffListener {
}
