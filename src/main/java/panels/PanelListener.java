/*
 * Marker interface that extends ConfigListener and adds no members of its own.
 */
package panels;

import app.connection.ConfigListener;

public interface PanelListener extends ConfigListener {

}
