/*
 * Supplies a value taken from the RideProcessor behind a ModuleProvider, chosen by id. Id 0
 * returns the resolver from the processor component's trackerProvider, and any other id returns
 * the processor's session. Each result passes Checks.checkProvided before it is returned. The
 * AnalyticsTracker constructor argument is not stored.
 */
package app.di.provider;

import app.analytics2.AnalyticsTracker;
import app.driver.router.DriverServiceActor;
import app.inject.ModuleProvider;
import app.ride.processor.RideProcessor;

import checks.Checks;

import geocoding.Resolver;

import w30.f_2;

public final class LazyProvider implements f_2 {
    public final int id;
    public final ModuleProvider source;

    public LazyProvider(AnalyticsTracker analyticsTracker, ModuleProvider moduleProvider, int id) {
        this.id = id;
        this.source = moduleProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // source.get() is called again on every get call; this class keeps no copy of the
                // processor.
                Resolver tracker = (Resolver) ((RideProcessor) this.source.get()).component.trackerProvider.get();
                Checks.checkProvided(tracker);
                return tracker;
            default:
                DriverServiceActor driverServiceActor = ((RideProcessor) this.source.get()).session;
                Checks.checkProvided(driverServiceActor);
                return driverServiceActor;
        }
    }
}
