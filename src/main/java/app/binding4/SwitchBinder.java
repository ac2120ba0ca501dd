/*
 * Control binder with two modes, chosen by which constructor is used. Mode 0 binds a map info card
 * and ties its taps to a TaskRunnable on this binder. Mode 1 hooks a touch action view's tap and
 * long tap to DeferredRunners, binds other views plainly, and runs attachAction after each change
 * to the enabled state. In both modes a Boolean passed to setValue sets the enabled state instead
 * of binding a view.
 */
package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.dialog4.DeferredRunner;
import app.dialog4.IntentFilterDialogHost;
import app.dialog4.ProjectionFunction;
import subjects.Dispatcher;
import app.driver.ui2.ProviderFunction;
import app.state.ViewState;
import app.tasks2.TaskRunnable;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.MapInfoCardView;
import app.ui.widgets.TouchActionView;
import app.view.TapBinder;

public final class SwitchBinder extends ControlBinder implements RelayProvider
{
    public final int mode;
    public Object relayValue;
    public Runnable attachAction;

    /**
     * In mode 0 the three child binders are created with viewState as their parent. Each reads its
     * view through a projection of providerFunction with index 0, 1 or 2, and none is kept in a
     * field.
     */
    public SwitchBinder(final ViewState viewState, final ProviderFunction providerFunction) {
        super(viewState, providerFunction);
        mode = 0;
        this.relayValue = new Dispatcher();
        this.attachAction = new TaskRunnable(this, 28);
        new IntentFilterDialogHost(viewState, new ProjectionFunction(providerFunction, 0));
        new LabelBinder(viewState, new ProjectionFunction(providerFunction, 1));
        new LabelBinder(viewState, new ProjectionFunction(providerFunction, 2));
    }

    @Override
    public final void setValue(final Object o) {
        // This is checked before the mode switch, so it applies in both modes.
        if (o instanceof Boolean) {
            // A Boolean is the control's enabled state (WorkingRadiusPresenter's step buttons, usable
            // while there is room to step), not a view to bind.
            setEnabled((Boolean) o);
            return;
        }
        switch (this.mode) {
            case 0: {
                // In mode 0, any object other than a MapInfoCardView fails with
                // ClassCastException.
                final BaseViewPresenter mapInfoCardView = (MapInfoCardView) o;
                super.setValue(mapInfoCardView);
                // attachAction is cast here, so mode 0 depends on it still holding a TaskRunnable.
                final TaskRunnable runnable = (TaskRunnable) this.attachAction;
                TapBinder.bind(mapInfoCardView.view, runnable);
                return;
            }
            default: {
                if (!(o instanceof TouchActionView)) {
                    super.setValue(o);
                    return;
                }
                final TouchActionView touchActionView = (TouchActionView) o;
                super.setValue(touchActionView);
                // The tap and long tap runners differ only by the index 0 or 1.
                touchActionView.onTap = new DeferredRunner(this, 0);
                touchActionView.onLongTap = new DeferredRunner(this, 1);
                return;
            }
        }
    }

    @Override
    public final void reset(final Object o) {
        switch (this.mode) {
            case 0: {
                final BaseViewPresenter mapInfoCardView = (MapInfoCardView) o;
                // The tap binding is cleared before the base reset, the reverse of setValue's
                // order.
                TapBinder.bind(mapInfoCardView.view, null);
                super.reset(mapInfoCardView);
                return;
            }
            default: {
                if (!(o instanceof TouchActionView)) {
                    super.reset(o);
                    return;
                }
                final TouchActionView touchActionView = (TouchActionView) o;
                touchActionView.onTap = null;
                touchActionView.onLongTap = null;
                super.reset(touchActionView);
                return;
            }
        }
    }

    @Override
    public Dispatcher relay() {
        // In mode 1, relayValue is never set in this class, so this returns null unless it is
        // assigned from outside.
        return (Dispatcher) this.relayValue;
    }

    @Override
    public void setEnabled(final boolean expanded) {
        switch (this.mode) {
            case 1: {
                super.setEnabled(expanded);
                final Runnable runnable = this.attachAction;
                // In mode 1, attachAction starts null, so nothing runs until a caller assigns it.
                // For example, after attachAction = r, setEnabled(true) updates check and then
                // runs r once.
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            default:
                super.setEnabled(expanded);
                return;
        }
    }

    public SwitchBinder(BaseComponent parent, final Function function) {
        super(parent, function);
        // Mode 1 leaves relayValue and attachAction null.
        mode = 1;
    }
}
