package app.foreground;

import appprops.AppPropertiesStore;
import java.util.HashMap;
import java.util.Map;

/**
 * The mapper ServiceLifecycleTask's default kind (the stats environment) puts on the app
 * properties store's change signals (ObservableMap, q50.e0_2 kind 3): each signal, and the one
 * emitted right away, becomes a copy of the store's properties as they stand (the
 * "driver_orders_30_days" count among them), which app.handlers.StatsEnvironmentHandler 9 hands
 * to the app environment.
 */
public final class StatsMapper implements io.reactivex.rxjava3.functions.Function<Object, Map<String, String>> {
    public final AppPropertiesStore repository;

    public StatsMapper(AppPropertiesStore repository) {
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, String> apply(Object signal) {
        // A copy, so a later setProperty does not change what the environment was handed.
        return new HashMap<String, String>(repository.properties);
    }
}
