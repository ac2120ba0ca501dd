package events.wiring;

import subjects.Dispatcher;

import app.api.ObjectType;

import app.driver.orders.ActionConsumer;
import app.inject.MessageRouter;
import timing.MidpointBounds;

/**
 * Holds four dispatchers, created as field initializers. They therefore exist before the
 * constructor registers the handlers that feed them.
 */
public final class ServiceContainer {
    public final Dispatcher driverUpdates = new Dispatcher();
    public final Dispatcher statusUpdates = new Dispatcher();
    public final Dispatcher orderEvents = new Dispatcher();
    public final Dispatcher paymentUpdates = new Dispatcher();

    public final MessageRouter bus;
    public final MidpointBounds config;
    public d50.a_2 orderPolicy;
    public io.reactivex.rxjava3.disposables.Disposable orderState;

    public ServiceContainer(MessageRouter router, MidpointBounds config) {
        this.bus = router;
        this.config = config;
        // Code 403 feeds driverUpdates, 602 feeds statusUpdates, and 250 feeds paymentUpdates.
        router.addHandler(403, new EventDispatcher(this, 0));
        router.addHandler(602, new EventDispatcher(this, 1));
        ActionConsumer consumer = new ActionConsumer(this, 15);
        router.register(ObjectType.ORDER, consumer);
        router.addHandler(250, new EventDispatcher(this, 2));
    }
}
