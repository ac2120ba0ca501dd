package sessions;

import app.diff.DiffListener;

/**
 * Marker type that adds nothing to DiffListener.
 */
public interface SessionHandle extends DiffListener
{
}
