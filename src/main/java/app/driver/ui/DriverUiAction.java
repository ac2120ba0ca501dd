package app.driver.ui;

import app.route2.ArriveOrderRouteController;
import app.route2.DriverLocationController;
import app.route2.PassengerRouteController;

/**
 * A map layer's deferred refresh, handed by the layer's refresh() to MapLayer.post (run once the
 * location permission allows): kind 26 refreshes an
 * ArriveOrderRouteController, 27 a DriverLocationController, 28 a PassengerRouteController, each
 * through the layer's own static refresh step.
 */
public final class DriverUiAction implements Runnable {
    public final Object target;
    public final int kind;

    public DriverUiAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26:
                ArriveOrderRouteController.refreshState((ArriveOrderRouteController) target);
                return;
            case 27:
                DriverLocationController.resetState((DriverLocationController) target);
                return;
            default:
                PassengerRouteController.refreshState((PassengerRouteController) target);
        }
    }
}
