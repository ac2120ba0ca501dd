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
    /** Each new list of the session's order bookings (ViewModelStreams.observe follows it after controller's current list; assumed). */
    public final Dispatcher filterUpdates = new Dispatcher();
    /** The latest list of order bookings that filterUpdates carried (ViewModelStreams.observe starts from it). */
    public final BookingFilters controller = new BookingFilters();

    public final MessageRouter bus;
    public final MidpointBounds config;
    public d50.a_2 orderPolicy;
    public io.reactivex.rxjava3.disposables.Disposable orderState;

    public ServiceContainer(MessageRouter router, MidpointBounds config) {
        this.bus = router;
        this.config = config;
        filterUpdates.subscribe(list -> controller.update((java.util.Collection) list));
        // Code 403 feeds driverUpdates, 602 feeds statusUpdates, and 250 feeds paymentUpdates.
        router.addHandler(403, new EventDispatcher(this, 0));
        router.addHandler(602, new EventDispatcher(this, 1));
        ActionConsumer consumer = new ActionConsumer(this, 15);
        router.register(ObjectType.ORDER, consumer);
        router.addHandler(250, new EventDispatcher(this, 2));
    }

    /** Keeps the latest list of order bookings that filterUpdates carried; empty until the first. */
    public static final class BookingFilters {
        private final java.util.ArrayList current = new java.util.ArrayList();

        public synchronized void update(java.util.Collection bookings) {
            current.clear();
            current.addAll(bookings);
        }

        /** A copy of the current list. */
        public synchronized java.util.ArrayList currentFilters() {
            return new java.util.ArrayList(current);
        }
    }
}
