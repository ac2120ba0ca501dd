package app.ordermodule;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in session's order component as the app's cache controller holds it
 * (app.cache.CacheController {@code component}; PaymentOrderPresenter reads it through its
 * scheduler's holder): {@code session.state} keeps the session's order statuses by order id
 * ({@code statusById}, whose values seed the wallet's OrderStatusList) and sends each changed status
 * on {@code statusChanges} (StatusListUpdater 0 puts it into that list). A data holder: the
 * session code that fills it is not in the first commit (assumed: the statuses the server sends for
 * the session's orders).
 */
public final class OrderModule {
    public final Session session;

    public OrderModule(Session session) {
        this.session = session;
    }

    /** The session part of the component: its order state. */
    public static final class Session {
        public final State state;

        public Session(State state) {
            this.state = state;
        }
    }

    /** The session's order statuses by order id, and the stream of each changed status. */
    public static final class State {
        public final Map statusById = new HashMap();
        public final d60.h_2 statusChanges = new d60.h_2();
    }
}
