package metrics;

import java.util.function.Supplier;

/**
 * The app-wide metrics hook: the provider of the metrics reporter, set once by RideProcessor from
 * its component (component.reporterProvider); null until a processor is built.
 */
public final class Metrics {
    public static Supplier reporterProvider;

    private Metrics() {
    }
}
