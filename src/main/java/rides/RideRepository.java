package rides;

/**
 * The ride processor's geocoding holder as app.ride.processor.GeocodeStateUpdater reads it
 * (RideProcessor.rideRepository): {@code service} is the cached app.driver.core.GeocodingService
 * whose delegate, a geocoding.GeocodeSettings, the driver profile switches between the platform and
 * the server geocoder.
 */
public final class RideRepository {
    public final Object service;

    public RideRepository(Object service) {
        this.service = service;
    }
}
