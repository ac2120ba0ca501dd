/*
 * Builds a new EventWiring on every get() from a bus provider and a fixed set of store providers.
 * The bus is fetched first and handed to the EventWiring constructor, which registers its handlers
 * on it. Then the ten store fields are filled one by one from their providers, in a fixed order.
 * The initializer provider is called in that sequence only for its effect. Its result is dropped.
 */
package events.wiring;

import app.factory2.DependencyProvider;

import app.inject.MessageRouter;
import provider.factory.RequestFactory;

public final class EventWiringProvider implements w30.f_2 {
    public final w30.f_2 busProvider;
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    public final DependencyProvider thirdProvider;
    public final DependencyProvider fourthProvider;
    public final DependencyProvider fifthProvider;
    public final w30.f_2 firstStoreProvider;
    public final DependencyProvider sixthProvider;
    public final DependencyProvider initializer;
    public final DependencyProvider seventhProvider;
    public final w30.f_2 secondStoreProvider;
    public final DependencyProvider eighthProvider;

    public EventWiringProvider(w30.f_2 busProvider, DependencyProvider firstProvider, DependencyProvider secondProvider, DependencyProvider thirdProvider, DependencyProvider fourthProvider, DependencyProvider fifthProvider, w30.f_2 firstStoreProvider, DependencyProvider sixthProvider, DependencyProvider initializer, DependencyProvider seventhProvider, w30.f_2 secondStoreProvider, DependencyProvider eighthProvider) {
        this.busProvider = busProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.firstStoreProvider = firstStoreProvider;
        this.sixthProvider = sixthProvider;
        this.initializer = initializer;
        this.seventhProvider = seventhProvider;
        this.secondStoreProvider = secondStoreProvider;
        this.eighthProvider = eighthProvider;
    }

    @Override
    public final Object get() {
        MessageRouter bus = (MessageRouter) this.busProvider.get();
        // Every store field is still null right after construction. Only the assignments below set
        // them.
        EventWiring wiring = new EventWiring(bus);
        wiring.settingsStore = (RequestFactory) this.firstProvider.get();
        wiring.cacheStore = (RequestFactory) this.secondProvider.get();
        wiring.profileStore = (RequestFactory) this.thirdProvider.get();
        wiring.sessionStore = (RequestFactory) this.fourthProvider.get();
        wiring.userStore = (RequestFactory) this.fifthProvider.get();
        // networkStore and alertStore come from the two w30.f_2 providers. EventWiring's
        // getMpesaTopUp and getTopUp return exactly these two fields.
        wiring.networkStore = (RequestFactory) this.firstStoreProvider.get();
        wiring.locationStore = (RequestFactory) this.sixthProvider.get();
        // The initializer's value is discarded. Its position, after locationStore and before
        // deviceStore, fixes when its effect runs relative to the other providers.
        this.initializer.get();
        wiring.deviceStore = (RequestFactory) this.seventhProvider.get();
        wiring.alertStore = (RequestFactory) this.secondStoreProvider.get();
        wiring.historyStore = (RequestFactory) this.eighthProvider.get();
        // Nothing is cached, so each call yields a distinct EventWiring with its own handlers
        // registered on the bus.
        return wiring;
    }
}
