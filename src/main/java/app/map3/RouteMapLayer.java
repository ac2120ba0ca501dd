package app.map3;

import app.factory2.PreferenceStore;
import app.model3.Identifier;

import routing.Router;

/**
 * A map layer that draws routes for one screen (the arrive/order and passenger route controllers):
 * a MapLayer whose refreshes are posted through the screen's router. prefs and storageKey keep the
 * layer's traffic flag as MapLayer does; scheduler defers the location permission request.
 */
public abstract class RouteMapLayer extends MapLayer {
    public final Router router;

    public RouteMapLayer(Router router, PreferenceStore prefs, Identifier storageKey, ActionScheduler scheduler) {
        super(prefs, storageKey, scheduler);
        this.router = router;
    }

    /** Runs the task on the router's thread (the controllers post their refresh actions here). */
    public final void post(Runnable task) {
        router.post(task);
    }
}
