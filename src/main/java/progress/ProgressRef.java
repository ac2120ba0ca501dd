package progress;

import app.api.OrderMessage;

/**
 * The root's defaults store (app.common.ModelFactory kinds 1, 2 and the default hand it, as the
 * second provider's product, to RadarService, EvaluationContext(19, ...) and NetworkMonitor(19,
 * ...)): one object in two roles, read as the session's store of its current order
 * (app.session.SessionStore: AcceptedOfferWatcher reads current().orderId) and as the profile store
 * (app.store.Store: PipelineFunction hands it to its profile steps). It keeps the current order.
 */
public final class ProgressRef extends values.DualValueSource implements app.session.SessionStore, app.store.Store {
    private volatile OrderMessage current;
    /** Signals (a ResetNotification, as SourceMapper reads it) each change of the current order; the latest is replayed. */
    private final subjects.StateSubject changes = subjects.StateSubject.withInitial(new app.model3.ResetNotification());

    @Override
    public OrderMessage current() {
        return current;
    }

    /** Sets the session's current order (null when there is none). */
    public void setCurrent(OrderMessage order) {
        this.current = order;
        changes.onNext(new app.model3.ResetNotification());
    }

    /** As a two-value source (app.core3.SourceStreams, ComponentFactory kind 6): first the current order (assumed). */
    @Override
    public Object getFirst() {
        return current;
    }

    /** Second the driver's profile as last read (the source's profile; assumed). */
    @Override
    public Object getSecond() {
        return profile;
    }

    /**
     * The driver's profile as the server last sent it (405, RideProcessor hands each one on) and the
     * account status of the session's login answer (SessionManager2.accountStatus, its profileState):
     * the status, distance unit and currency become the source's profile details, and the change is
     * signalled.
     */
    public void setProfile(app.api.DriverProfileExtra extra, app.api.AccountStatus accountStatus) {
        Profile current = new Profile();
        current.details = new Details();
        current.details.accountStatus = accountStatus;
        current.details.distanceUnit = extra.measurement;
        current.currency = extra.currency;
        this.profile = current;
        changes.onNext(new app.model3.ResetNotification());
    }

    @Override
    public subjects.StateSubject getChanges() {
        return changes;
    }
}
