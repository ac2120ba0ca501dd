/*
 * Marker interface that adds nothing to DiffListener.
 */
package app.model;

import diff.DiffListener;

public interface Listener extends DiffListener {
}
