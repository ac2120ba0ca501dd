/*
 * Marker interface that adds nothing to DiffListener; LevelIcon and UserIcon extend it.
 */
package icons;

import diff.DiffListener;

public interface IconMarker extends DiffListener {
}
