/*
 * Turns values from DriverMainPresenter's streams into dispatched OrderEvents or sent events, and
 * mode chooses the mapping. Mode 0 shows or hides progress and sets the drivers control to the
 * opposite state. Mode 1 forwards the control's value. Any other mode disables the online-state
 * switch and shows progress.
 */
package app.driver.ui;

import controller.BaseController;
import app.ui.events.DriverAction;
import app.ui.events.OrderEvent;

public final class DriversControlConsumer implements g50.f_2 {
    public final int mode;
    public final DriverMainPresenter owner;

    public DriversControlConsumer(DriverMainPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
        case 0: {
            Boolean inProgress = (Boolean) value;

            BaseController controller = this.owner;
            DriverAction progressAction = DriverAction.SHOW_PROGRESS;
            OrderEvent progressEvent = new OrderEvent(progressAction, inProgress);
            controller.dispatch(progressEvent);
            // Controls are enabled only while progress is hidden: true disables them and false
            // enables them. A null value fails when it is unboxed.
            Boolean controlsEnabled = !inProgress;
            controller.dispatch(new OrderEvent(DriverAction.ENABLE_DRIVERS_CONTROL, controlsEnabled));
            return;
        }
        case 1: {
            Boolean controlValue = (Boolean) value;

            BaseController controller = this.owner;
            DriverAction valueAction = DriverAction.SET_DRIVERS_CONTROL_VALUE;
            OrderEvent valueEvent = new OrderEvent(valueAction, controlValue);
            controller.dispatch(valueEvent);
            return;
        }
        default: {
            e50.c_2 subscription = (e50.c_2) value;
            BaseController controller = this.owner;
            controller.sendEvent(DriverAction.SET_DRIVER_ONLINE_STATE_ENABLED, Boolean.FALSE);
            controller.sendEvent(DriverAction.SHOW_PROGRESS, Boolean.TRUE);
            return;
        }
        }
    }
}
