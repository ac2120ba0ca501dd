package app.driver.ui;

import app.driver.offer.IncomingOfferFragment;
import app.driver.offer.OfferScreen;
import app.route2.ArriveOrderRouteController;
import app.route2.DriverLocationController;
import app.route2.PassengerRouteController;

/**
 * A map layer's deferred refresh, handed by the layer's refresh() to MapLayer.post (run once the
 * location permission allows): kind 26 refreshes an
 * ArriveOrderRouteController, 27 a DriverLocationController, 28 a PassengerRouteController, each
 * through the layer's own static refresh step. Kinds 18 and 19 are the offer screens' timeout task,
 * posted to run when the offer's estimated time is reached: 18 IncomingOfferFragment, 19 OfferScreen
 * run resetOfferUi() again, which re-evaluates the accept state and stops the alert sound once that
 * time has passed. Kind 17 (BasePresenter's, ArriveOrderRouteController's fallbackAction) is built but
 * never run; nothing shows its work.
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
            case 18:
                ((IncomingOfferFragment) target).resetOfferUi();
                return;
            case 19:
                ((OfferScreen) target).resetOfferUi();
                return;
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
