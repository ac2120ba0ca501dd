package location;

import app.model3.Location;

/**
 * Receives each raw location as it arrives (RideProcessor implements it and forwards the raw
 * points inside its sending window).
 */
public interface LocationListener {
    void onLocation(Location location);
}
