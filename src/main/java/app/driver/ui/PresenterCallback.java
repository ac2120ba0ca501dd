package app.driver.ui;

import app.model3.Waypoint;

import java.util.function.Consumer;

/**
 * A waypoint row's click (WaypointAdapter, wrapped in ClickGuard): opens navigation to the row's
 * stop, the same way the screen's NAVIGATE action does for the current stop. Collapsed details
 * show the current stop in their one row, so the position is read as that stop then.
 */
public final class PresenterCallback implements Consumer<Object> {
    public final DriverOnTheWayController controller;
    public final int position;

    public PresenterCallback(DriverOnTheWayController controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public void accept(Object view) {
        DriverOnTheWayController controller = this.controller;
        boolean currentOnly = controller.statusHolder != null && controller.statusHolder.loaded;
        int index = currentOnly ? controller.order.currentStageIndex : position;
        if (index < 0) {
            return;
        }
        Waypoint target = controller.order.getPoint(index);
        if (target == null) {
            return;
        }
        // Whether a navigation app is set, then ToggleLoader 0 opens it or asks in the app first.
        Object navigationAppKnown = new app.dispatch2.DispatchingSupplier(controller, 2).get();
        d50.a_2 navigate = e0.d_2.z(new m50.a_2(8, navigationAppKnown, new ToggleLoader(controller, target.location, 0)));
        controller.disposables.c(navigate.j());
    }
}
