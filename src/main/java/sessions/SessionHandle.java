/*
 * Marker interface that extends DiffListener without adding members.
 */
package sessions;

import diff.DiffListener;

public interface SessionHandle extends DiffListener
{
}
