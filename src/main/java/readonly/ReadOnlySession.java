package readonly;

import app.diff.DiffListener;

/**
 * Marker type that adds nothing to DiffListener.
 */
public interface ReadOnlySession extends DiffListener
{
}
