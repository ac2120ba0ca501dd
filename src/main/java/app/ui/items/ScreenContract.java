package app.ui.items;

import app.connection.ConfigListener;
import controller.PickerCallback;

/**
 * Joins a configuration listener and a picker callback into one contract for a screen.
 */
public interface ScreenContract extends ConfigListener, PickerCallback {
}
