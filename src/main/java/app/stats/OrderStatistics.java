/*
 * Holds mutable figures for one order: a no-location duration, its percentage, and four location
 * counts whose names refer to 0, 100, 500 and 1000 metres. equals and hashCode both cover all six
 * fields, so two instances with the same numbers are interchangeable as map keys.
 */
package app.stats;

import java.util.Objects;

public final class OrderStatistics {
    public double noLocationTimePercent;
    public int locationFrom0MetersCount;
    public int locationFrom1000MetersCount;
    public int locationsFrom100MetersCount;
    public int locationsFrom500MetersCount;
    public long noLocationsTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderStatistics other = (OrderStatistics) o;
        // The percent goes through Double.compare, so NaN equals NaN and 0.0 differs from -0.0;
        // this matches how Objects.hash hashes the boxed Double.
        return noLocationsTime == other.noLocationsTime &&
                Double.compare(other.noLocationTimePercent, noLocationTimePercent) == 0 &&
                locationFrom0MetersCount == other.locationFrom0MetersCount &&
                locationsFrom100MetersCount == other.locationsFrom100MetersCount &&
                locationsFrom500MetersCount == other.locationsFrom500MetersCount &&
                locationFrom1000MetersCount == other.locationFrom1000MetersCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(noLocationsTime, noLocationTimePercent, locationFrom0MetersCount, locationsFrom100MetersCount, locationsFrom500MetersCount, locationFrom1000MetersCount);
    }
}
