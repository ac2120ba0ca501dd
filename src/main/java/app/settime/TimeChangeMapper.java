package app.settime;

import java.util.function.Function;

import app.screens.ScreenPresenter;
import app.util2.ParseUtils;

/**
 * The set time screen's text mapper (app.screens.ScreenPresenter, variant 10): kind 0 turns each
 * edit of the time field (app.ui.TimePickerBinder's timeChanges) into ScheduleAction.TIME_CHANGED's
 * payload, the entered whole minutes, or null while the text is empty or not a number (the set
 * time screen keeps it as its selected minutes). The presenter is the screen it maps for.
 */
public final class TimeChangeMapper implements Function {
    public final ScreenPresenter presenter;
    public final int kind;

    public TimeChangeMapper(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object text) {
        return ParseUtils.parseInteger((String) text);
    }
}
