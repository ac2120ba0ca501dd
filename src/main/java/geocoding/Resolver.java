package geocoding;

import app.model3.Point2;

/**
 * A reverse geocoder: the address at a point, as a Maybe that is empty when none is found
 * (app.driver.core.GeocodingService: the platform Geocoder, and the cache in front of a delegate
 * resolver).
 */
public interface Resolver {
    d50.h_2 geocode(Point2 point);
}
