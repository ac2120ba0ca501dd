package app.settings;

import event.Event;

/**
 * The settings list's back button was pressed (ThemeSettingsController closes on it).
 */
public final class BackClicked extends Event {
    public BackClicked() {
        super(null, null);
    }
}
