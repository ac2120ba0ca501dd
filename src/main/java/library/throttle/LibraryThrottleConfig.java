/*
 * Immutable delay window in milliseconds for enabling one library, normalised on construction so
 * that toMillis is never below fromMillis.
 */
package library.throttle;

import java.util.Objects;

import model.LazyFactoryHelper;

public final class LibraryThrottleConfig extends LazyFactoryHelper {

    public final long fromMillis;

    public final long toMillis;

    public LibraryThrottleConfig(long enableAfterMillsFrom, long enableAfterMillsTo) {
        // A negative from means disabled, so to copies it. Zero means immediate, so to becomes 0.
        // Examples: (-1, 900) gives (-1, -1); (0, 900) gives (0, 0).
        if (enableAfterMillsFrom < 0) {
            enableAfterMillsTo = enableAfterMillsFrom;
        } else if (enableAfterMillsFrom == 0) {
            enableAfterMillsTo = 0;
        }
        // After the branches above, this changes only positive windows: (500, 200) becomes (500,
        // 500). Windows like (500, 2000) are kept.
        if (enableAfterMillsTo < enableAfterMillsFrom) {
            enableAfterMillsTo = enableAfterMillsFrom;
        }
        this.fromMillis = enableAfterMillsFrom;
        this.toMillis = enableAfterMillsTo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && LibraryThrottleConfig.class == obj.getClass()) {
            LibraryThrottleConfig expected = (LibraryThrottleConfig) obj;
            return fromMillis == expected.fromMillis && toMillis == expected.toMillis;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(fromMillis, toMillis);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryThrottleConfig{");
        // The labels use the constructor parameter names, not the field names.
        sb.append("enableAfterMillsFrom=");
        sb.append(fromMillis);
        sb.append(", enableAfterMillsTo=");
        sb.append(toMillis);
        sb.append("}");
        return sb.toString();
    }
}
