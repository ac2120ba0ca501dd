/*
 * Adds no members of its own to ConfigListener.
 */
package driver.ui;

import app.connection.ConfigListener;

public interface DriverScreen extends ConfigListener {
}
