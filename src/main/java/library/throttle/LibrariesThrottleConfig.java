/*
 * Value holder for the per-library throttle configs, read by LibraryThrottler as a map from
 * library key to LibraryThrottleConfig. Equality and hash depend only on that map.
 */
package library.throttle;

import java.util.Map;
import java.util.Objects;

import model.LazyFactoryHelper;

public final class LibrariesThrottleConfig extends LazyFactoryHelper {

    public final Map configs;

    public LibrariesThrottleConfig(Map configs) {
        this.configs = configs;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj != null && LibrariesThrottleConfig.class == obj.getClass()) {
            final LibrariesThrottleConfig that = (LibrariesThrottleConfig) obj;
            // A null map is allowed: Objects.equals treats two null maps as equal, and
            // Objects.hashCode gives 0 for null.
            return Objects.equals(this.configs, that.configs);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(configs);
    }

    @Override
    public final String toString() {
        return "LibrariesThrottleConfig{" +
                "configs=" + configs +
                "}";
    }
}
