package app.map3;

import app.model3.Location;
import routing.Router;

/**
 * The map marker of one other driver on the drivers-control layer (DriverEventDispatcher kind 7:
 * made once per driver id with the online or busy icon, then moved and re-iconed in place): a
 * Marker at the driver's location that keeps the layer's main-thread router it was made with.
 */
public final class DriverMarker extends Marker {
    public final Router router;

    public DriverMarker(String iconKey, Location location, Router router) {
        super(iconKey, location);
        this.router = router;
    }
}
