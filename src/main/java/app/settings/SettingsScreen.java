/*
 * Session handler with four public binder fields for primary, secondary, tertiary and footer
 * options; the constructor only passes the registrar to the superclass and leaves the fields null.
 */
package app.settings;

import app.binding4.ButtonBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class SettingsScreen extends ExtendedSessionHandler {
    public ButtonBinder primaryOption;
    public TitleBinder secondaryOption;
    public TitleBinder tertiaryOption;
    public SimpleBinder footerOption;

    public SettingsScreen(Registrar registrar) {
        super(registrar);
    }
}
