package app.environment;

import java.util.Collections;
import java.util.Map;

/**
 * The app's environment as the ride processor gives it (`session.environment()`): ServiceLifecycleTask
 * kind 2 keeps it in the foreground config (config.ConfigHolder.environment), its default kind hands it
 * the 30-day stats (StatsEnvironmentHandler 9: the app properties, kept as {@link #statsProperties}).
 */
public final class AppEnvironment {
    /** The app properties last handed on (the 30-day stats); empty until the first. */
    public volatile Map<String, String> statsProperties = Collections.emptyMap();

    public void setStatsProperties(Map<String, String> properties) {
        this.statsProperties = properties;
    }
}
