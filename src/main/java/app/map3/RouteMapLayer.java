package app.map3;

import app.factory2.PreferenceStore;
import app.model3.Identifier;

import routing.Router;

/**
 * A map layer that draws routes for one screen (the arrive/order and passenger route controllers):
 * a MapLayer that keeps the screen's router. prefs and storageKey keep the layer's traffic flag as
 * MapLayer does; scheduler defers the location permission request of MapLayer.post.
 */
public abstract class RouteMapLayer extends MapLayer {
    public final Router router;

    public RouteMapLayer(Router router, PreferenceStore prefs, Identifier storageKey, ActionScheduler scheduler) {
        super(prefs, storageKey, scheduler);
        this.router = router;
    }
}
