/*
 * Holds a place identifier, a location and a DriverStatus value in final fields; the constructor
 * takes the status before the location.
 */
package app.booking3;

import app.api.DriverStatus;

import app.model3.Identifier;
import app.model3.Location;

public final class Waypoint {
    public final Identifier placeId;
    public final Location location;
    public final DriverStatus vehicle;

    public Waypoint(Identifier placeId, DriverStatus vehicle, Location location) {
        this.placeId = placeId;
        this.vehicle = vehicle;
        this.location = location;
    }
}
