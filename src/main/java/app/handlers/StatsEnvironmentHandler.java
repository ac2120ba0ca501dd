package app.handlers;

import app.environment.AppEnvironment;
import java.util.Map;

/**
 * A consumer of the app properties ServiceLifecycleTask's default kind maps from its store
 * (app.foreground.StatsMapper), chosen by kind; the task builds kind 9 with itself and the ride
 * processor's app.environment.AppEnvironment: each properties map is handed to the environment
 * (AppEnvironment.setStatsProperties), the latest one replacing the last. No other kind is built.
 */
public final class StatsEnvironmentHandler implements g50.f_2<Object> {
    public final int kind;
    public final Object owner;
    public final AppEnvironment environment;

    public StatsEnvironmentHandler(int kind, Object owner, AppEnvironment environment) {
        this.kind = kind;
        this.owner = owner;
        this.environment = environment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 9:
                environment.setStatsProperties((Map<String, String>) value);
                return;
            default:
                throw new IllegalStateException("StatsEnvironmentHandler kind " + kind + " is not written");
        }
    }
}
