package app.factory2;

import app.model3.Location;

/**
 * Both getters read the same shared state and cast it, so a mismatched state type fails at the
 * cast.
 */
public final class ComponentAccessor {
    public final app.session.ComponentHost component;

    public ComponentAccessor(app.session.ComponentHost component) {
        this.component = component;
    }

    public final Location getScheduler() {
        return (Location) this.component.scope.scope.state.location;
    }

    /** getScheduler under the name app.driver.offer.OrderPresenter reads it by: the session's last location. */
    public final Location getLocation() {
        return getScheduler();
    }

    /**
     * The session's last location as a single, read when subscribed (app.dispatch2.DispatchingSupplier
     * kind 8 loads it as the address lookup's start point when no default address is stored); a
     * session without a location yet fails it.
     */
    public final io.reactivex.rxjava3.core.Single<Location> load() {
        return io.reactivex.rxjava3.core.Single.fromCallable(this::getScheduler);
    }

    public final subjects.StateSubject getPublisher() {
        return (subjects.StateSubject) this.component.scope.scope.state.subject;
    }
}
