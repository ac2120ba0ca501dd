package events.wiring;

import subjects.Dispatcher;

import app.common.EventForwarder;
import app.inject.MessageRouter;
import provider.factory.RequestFactory;

/**
 * Registers its two handlers on the router when constructed. The store fields stay null until
 * EventWiringProvider assigns them after construction.
 */
public final class EventWiring {
    public final Dispatcher dispatcher = new Dispatcher();
    public final subjects.StateSubject behaviorSubject = subjects.StateSubject.create();

    public final MessageRouter bus;
    public final MessageRouter registeredBus;
    public RequestFactory settingsStore;
    public RequestFactory cacheStore;
    public RequestFactory profileStore;
    public RequestFactory sessionStore;
    public RequestFactory userStore;
    public RequestFactory networkStore;
    public RequestFactory locationStore;
    public RequestFactory deviceStore;
    public RequestFactory alertStore;
    public RequestFactory historyStore;
    /**
     * The top-up answers' converters under the names app.imagehelper.DispatchTask kind 3 reads (the
     * M-Pesa one and the one for every other method, as app.topup.TopUpResultMapper splits them):
     * the two stores EventWiringProvider fills from its two plain store providers (assumed).
     */
    public RequestFactory getMpesaTopUp() {
        return networkStore;
    }

    public RequestFactory getTopUp() {
        return alertStore;
    }

    public EventWiring(MessageRouter router) {
        this.bus = router;
        // Both handlers receive this before any store field is assigned, so a message arriving
        // early sees null stores.
        router.addHandler(961, new EventForwarder(this, 1));
        router.addHandler(1140, new EventForwarder(this, 0));
        this.registeredBus = router;
    }
}
