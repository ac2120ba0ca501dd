/*
 * Marker interface that adds no members to ConfigListener, only a distinct type.
 */
package app.settings;

import app.connection.ConfigListener;

public interface SettingsCallback extends ConfigListener {
}
