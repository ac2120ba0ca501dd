package geocoding;

import java.util.Objects;

import app.model3.Point2;

/**
 * The key GeocodingService's address cache is looked up and filled by: the point's latitude and
 * longitude (two keys are equal when both coordinates are).
 */
public final class CacheKey {
    public final Double latitude;
    public final Double longitude;

    public CacheKey(Point2 point) {
        this.latitude = point.latitude;
        this.longitude = point.longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        return Objects.equals(latitude, key.latitude) && Objects.equals(longitude, key.longitude);
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }
}
