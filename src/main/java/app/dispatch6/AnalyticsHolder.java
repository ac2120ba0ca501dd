package app.dispatch6;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * The in-app-messaging analytics hookup that app.wrap.ViewDelegate subscribes through: the
 * Firebase Analytics connector and the handle of the "fiam" listener last registered on it (each
 * subscription replaces it). DispatchTask reads the same name as its event-archive holder (store,
 * topUp, mpesaTopUp); that role is not written here.
 */
public final class AnalyticsHolder {
    public final AnalyticsConnector connector;
    public AnalyticsConnector.AnalyticsConnectorHandle handle;

    public AnalyticsHolder(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
