package app.radar;

import app.location.LocationStateHolder;
import timing.MidpointBounds;

/**
 * The order tracking's container as app.core3.OfferStreamHandler reads it: core.services holds the
 * tracking switch (flags.enabled, which OfferStreamHandler kind 0 sets) and the location state whose
 * buffers follow the orders in transfer (the other kinds); timeSyncer is the server time window the
 * recent orders' bookings are built with (apply_2). A data holder: nothing in the code
 * builds it (members from that one reader; assumed form); app.tasks.OrderBookings builds one over its
 * time window.
 */
public final class ServiceContainer {
    public final Core core;
    public final MidpointBounds timeSyncer;

    public ServiceContainer(LocationStateHolder locationState, MidpointBounds timeSyncer) {
        this.core = new Core(new Services(locationState));
        this.timeSyncer = timeSyncer;
    }

    public static final class Core {
        public final Services services;

        public Core(Services services) {
            this.services = services;
        }
    }

    public static final class Services {
        public final Flags flags = new Flags();
        public final LocationStateHolder locationState;

        public Services(LocationStateHolder locationState) {
            this.locationState = locationState;
        }
    }

    /** Whether order tracking is on (OfferStreamHandler kind 0 writes it). */
    public static final class Flags {
        public boolean enabled;
    }
}
