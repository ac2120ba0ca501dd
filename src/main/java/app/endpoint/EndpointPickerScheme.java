/*
 * Configures endpoint picking with a cap on active endpoints, which defaults to 2, and an optional
 * throttle config that starts as null. Both fields take part in equals, hashCode and toString.
 */
package app.endpoint;

import java.util.Objects;

import model.LazyFactoryHelper;
import library.throttle.LibraryThrottleConfig;

public final class EndpointPickerScheme extends LazyFactoryHelper {
    /**
     * Compared by value in equals, and boxed for Objects.hash in hashCode.
     */
    public long maxActiveEndpoints;

    /**
     * May be null. equals treats two null configs as equal.
     */
    public LibraryThrottleConfig throttleConfig;

    public EndpointPickerScheme() {
        this.maxActiveEndpoints = 2;
        this.throttleConfig = null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && EndpointPickerScheme.class == obj.getClass() &&
                this.maxActiveEndpoints == ((EndpointPickerScheme) obj).maxActiveEndpoints &&
                Objects.equals(this.throttleConfig, ((EndpointPickerScheme) obj).throttleConfig);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.maxActiveEndpoints, this.throttleConfig);
    }

    public final String toString() {
        return "EndpointPickerScheme{maxActiveEndpoints=" + this.maxActiveEndpoints + ", throttleConfig=" + this.throttleConfig + "}";
    }
}
