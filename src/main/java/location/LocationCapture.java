package location;

import app.core4.ServerClock;
import app.model3.Location;
import app.model3.LocationProvider;

import android.location.LocationManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * RideProcessor's location capture over the device's {@link LocationSource}: setHighAccuracy starts
 * (or switches) the fixes, stop ends them, and each fix reaches the listeners (the processor) as
 * an app Location stamped on the server's clock (the fix's time plus the clock's offset).
 * networkConfig is the component's, kept as the processor hands it over.
 */
public final class LocationCapture implements android.location.LocationListener {
    public final LocationSource source;
    public final ServerClock clock;
    public final Object networkConfig;
    public final LinkedHashSet<LocationListener> listeners = new LinkedHashSet<>();

    public LocationCapture(LocationSource source, ServerClock clock, Object networkConfig) {
        this.source = source;
        this.clock = clock;
        this.networkConfig = networkConfig;
    }

    /** Adds a listener; a second add of the same listener changes nothing. */
    public void addListener(LocationListener listener) {
        listeners.add(listener);
    }

    /** The accuracy last asked for (setHighAccuracy); start() asks for it again. */
    public boolean highAccuracy;

    public void setHighAccuracy(boolean highAccuracy) {
        this.highAccuracy = highAccuracy;
        source.request(highAccuracy, this);
    }

    /**
     * Asks the source for fixes again at the last accuracy (LocationPermissionPage once the
     * location permission is granted: a request made before the grant brought no fixes).
     */
    public void start() {
        source.request(highAccuracy, this);
    }

    public void stop() {
        source.remove(this);
    }

    @Override
    public void onLocationChanged(android.location.Location fix) {
        Location location = new Location(fix.getLatitude(), fix.getLongitude(), fix.getTime() + clock.offsetMillis());
        location.accuracy = fix.getAccuracy();
        location.bearing = fix.getBearing();
        location.speed = fix.getSpeed();
        location.provider = providerOf(fix.getProvider());
        location.fake = fix.isFromMockProvider();
        location.elapsedRealtime = fix.getElapsedRealtimeNanos() / 1000000L;
        for (LocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocation(location);
        }
    }

    private static LocationProvider providerOf(String name) {
        if (LocationManager.GPS_PROVIDER.equals(name)) {
            return LocationProvider.GPS;
        }
        if (LocationManager.NETWORK_PROVIDER.equals(name)) {
            return LocationProvider.NETWORK;
        }
        if (LocationManager.FUSED_PROVIDER.equals(name)) {
            return LocationProvider.FUSED;
        }
        return LocationProvider.UNDEFINED;
    }
}
