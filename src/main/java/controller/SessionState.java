package controller;

import app.core4.ServerClock;
import app.dispatch9.ConnectionStateStream;
import app.driver.router.DriverServiceActor;
import app.factory2.PreferenceStore;

/**
 * The signed-in session's streams and stores as the screens read them through
 * {@link BaseController#sessionState()} (DriverMainPresenter and its app state router): each one is
 * a stream or store the processor already has, handed on under the name the screens use.
 * <ul>
 * <li>onlineChanges: whether the driver is online (the session actor's onlineSubject; the latest
 * is replayed)</li>
 * <li>orderChanges: the session's current order as an Optional (the actor's shiftSubject; an empty
 * one when the order is cleared)</li>
 * <li>statusSubject: the server connection's status (app.dispatch9.ConnectionStatus), from a
 * ConnectionStateStream attached to the processor's connection events</li>
 * <li>jobTypeUpdates: the actor's profileSubject, signalled each time the driver's profile or
 * properties (the enabled tariffs, the job types) are replaced (assumed)</li>
 * <li>statisticsStore: the app's one PreferenceStore (the root's preferenceStore())</li>
 * <li>serverClock: the app's one server clock (the root's serverClock())</li>
 * </ul>
 * One per processor: BaseController.sessionState() builds it over the processor's session actor,
 * the root's store and clock, attaches connectionStream to the processor's connection events and
 * keeps it on the processor, so the listener is attached once.
 */
public final class SessionState {
    public final d50.m_2<Boolean> onlineChanges;
    public final d50.m_2<Object> orderChanges;
    public final d60.b_2<Object> statusSubject;
    public final d60.b_2<Object> jobTypeUpdates;
    public final PreferenceStore statisticsStore;
    public final ServerClock serverClock;
    public final ConnectionStateStream connectionStream = new ConnectionStateStream();

    public SessionState(DriverServiceActor actor, PreferenceStore statisticsStore, ServerClock serverClock) {
        this.onlineChanges = d50.m_2.wrap(actor.onlineSubject);
        this.orderChanges = d50.m_2.wrap(actor.shiftSubject);
        this.jobTypeUpdates = actor.profileSubject;
        this.statisticsStore = statisticsStore;
        this.serverClock = serverClock;
        this.statusSubject = connectionStream.statusSubject;
    }
}
