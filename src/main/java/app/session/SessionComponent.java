package app.session;

import java.util.Optional;

/**
 * The session component app.cache.CacheController holds as its {@code component}
 * (app.core3.DataSyncManager reads it): graph.state.changes is the signed-in session's id as an
 * Optional (ActionHandler 12 takes the app.model3.Identifier out of each present one), replaying the
 * latest to new subscribers; empty until a session is set.
 */
public final class SessionComponent {
    public final Graph graph = new Graph();

    public static final class Graph {
        public final State state = new State();
    }

    public static final class State {
        public final d60.b_2 changes = d60.b_2.E(Optional.empty());
        /**
         * The session's order statuses by order id (PaymentOrderPresenter seeds its OrderStatusList
         * with the values) and each changed status as it comes (StatusListUpdater 0 puts it into that
         * list); no writer is shown yet (assumed: the statuses the server sends for the session's
         * orders).
         */
        public final java.util.Map statusById = new java.util.HashMap();
        public final d60.h_2 statusChanges = new d60.h_2();
    }
}
