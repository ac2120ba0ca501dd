package app.driver.router;

import flow.Flow;

/**
 * The session's streams the taximeter follows (TaximeterControl reads them from its screen
 * model's message router, menuState.handlers.streams): {@code updates} whether the session is up
 * on a connection (the actor's {@code events}: false when the connection goes, which after 10 s
 * shows the fare as not current; true again when it is back), {@code changes} a signal each time
 * the driver's profile settings or properties are replaced (the actor's {@code profileSubject};
 * the fare is redrawn with them). Which of the actor's streams: assumed from the taximeter's use.
 */
public final class ActorStreams {
    public final Flow updates;
    public final Flow changes;

    public ActorStreams(DriverServiceActor actor) {
        this.updates = Flow.from(actor.events);
        this.changes = Flow.from(actor.profileSubject);
    }
}
