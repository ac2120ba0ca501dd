package app.ui;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.binding4.ControlBinder;
import app.ui.views.TextFieldView;
import subjects.Dispatcher;

/**
 * The set time screen's time field (app.screens.ScreenPresenter, variant 10: its field getter,
 * app.core3.ActivityFieldGetter 8, gives the time input's TextFieldPresenter). Each edit of the
 * bound field goes out on timeChanges, which ScreenPresenter maps into ScheduleAction.TIME_CHANGED.
 */
public final class TimePickerBinder extends ControlBinder {
    public final Dispatcher timeChanges = new Dispatcher();

    public TimePickerBinder(final BaseComponent parent, final Function function) {
        super(parent, function);
    }

    @Override
    public final void setValue(Object o) {
        TextFieldView field = (TextFieldView) o;
        super.setValue(field);
        field.setChangeListener(timeChanges::onNext);
    }

    /** The listener is detached before the base reset, so an unbound field cannot call back. */
    @Override
    public final void reset(Object o) {
        TextFieldView field = (TextFieldView) o;
        field.setChangeListener(null);
        super.reset(field);
    }
}
