package radiusutil;

import app.api.DriverProperties;

/**
 * The working radius in force (GeofenceScreen's save: an unchanged radius sends nothing): the
 * radius stored in the driver's properties, or the fallback while none is stored (no properties
 * yet, or a radius of 0).
 */
public final class RadiusResolver {
    private RadiusResolver() {
    }

    public static long resolve(DriverProperties properties, long fallback) {
        if (properties == null || properties.workingRadius <= 0L) {
            return fallback;
        }
        return properties.workingRadius;
    }
}
