package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.ui.views.ConsumerBinding;
import app.ui.views.ValueView;
import subjects.Dispatcher;

/**
 * A switch on its parent (what AbstractBinder.toggle gives: ScreenPresenter's map switches,
 * RegistrationPresenter's update switch): it binds a checkable view (app.ui.views.ConsumerBinding: a
 * CheckBoxPresenter, the map's CheckableBinding buttons), shows the checked state set with
 * setValue(Boolean) (off until set; kept while no view is bound, shown on bind) and relays each
 * state the user switches to (relay()). Its enabled and visible values are ControlBinder's.
 */
public final class ToggleBinder extends ControlBinder implements RelayProvider {
    public final Dispatcher relay = new Dispatcher();
    public final BoundValue checked;

    public ToggleBinder(final BaseComponent parent, final Function function) {
        super(parent, function);
        this.checked = new BoundValue(this, Boolean.FALSE, (view, value) -> ((ValueView) view).setValue(value));
    }

    /** The switch's checked state. */
    public final void setValue(final Boolean state) {
        this.checked.update(state);
    }

    @Override
    public final void setValue(final Object view) {
        final ConsumerBinding checkable = (ConsumerBinding) view;
        super.setValue(checkable);
        checkable.setChangeListener(this.relay::onNext);
    }

    @Override
    public final void reset(final Object view) {
        final ConsumerBinding checkable = (ConsumerBinding) view;
        // Detached with a listener that drops the states, not null: the main screen's status switch
        // (DayNightSwitchHolder) takes a non-null callback, so unbinding the screen threw on null.
        checkable.setChangeListener(state -> { });
        super.reset(checkable);
    }

    @Override
    public final Dispatcher relay() {
        return this.relay;
    }
}
