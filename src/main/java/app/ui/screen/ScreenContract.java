/*
 * Declares no members of its own and only inherits ConfigListener's.
 */
package app.ui.screen;

import app.connection.ConfigListener;

public interface ScreenContract extends ConfigListener {
}
