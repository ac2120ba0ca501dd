/*
 * Adds no members of its own; it only extends ConfigListener.
 */
package app.tasks2;

import app.connection.ConfigListener;

public interface PanelHost extends ConfigListener {
}
