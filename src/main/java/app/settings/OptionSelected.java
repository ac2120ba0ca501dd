package app.settings;

import event.Event;

/**
 * A row of the settings list was picked; option is the value of the row (a ThemeMode on the
 * theme screen, the listed item on the others).
 */
public final class OptionSelected extends Event {
    public final Object option;

    public OptionSelected(Object option) {
        super(null, option);
        this.option = option;
    }
}
