/*
 * Marker interface that extends DiffListener without adding members.
 */
package readonly;

import diff.DiffListener;

public interface ReadOnlySession extends DiffListener
{
}
