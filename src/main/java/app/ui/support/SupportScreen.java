package app.ui.support;

import app.connection.ConfigListener;

/**
 * Marker contract for the support screen that adds nothing to the configuration listener.
 */
public interface SupportScreen extends ConfigListener {
}
