// Stands in for Firebase's proxy analytics connector handle (ProxyAnalyticsConnector's handle over a
// deferred AnalyticsConnector; not served) under the renamer's name, as app.factory2.MultiDispatchLambda's
// deferred handler resolves it: until the connector is available, registered event names wait in
// `events`; once it is, the real handle is kept in `handle` and the waiting names go to it. A handle
// unregistered before that is marked UNAVAILABLE and the connector's arrival is ignored.
package app.dispatch6;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle;

import java.util.HashSet;
import java.util.Set;

public final class PendingEvents implements AnalyticsConnectorHandle {
    /** The mark of a handle unregistered before its connector arrived. */
    public static final AnalyticsConnectorHandle UNAVAILABLE = new AnalyticsConnectorHandle() {
        @Override
        public void unregister() {
        }

        @Override
        public void registerEventNames(Set<String> eventNames) {
        }

        @Override
        public void unregisterEventNames() {
        }
    };

    public volatile AnalyticsConnectorHandle handle;
    public Set<String> events = new HashSet<>();

    @Override
    public void registerEventNames(Set<String> eventNames) {
        AnalyticsConnectorHandle current = handle;
        if (current == UNAVAILABLE) {
            return;
        }
        if (current != null) {
            current.registerEventNames(eventNames);
            return;
        }
        synchronized (this) {
            events.addAll(eventNames);
        }
    }

    @Override
    public void unregisterEventNames() {
        AnalyticsConnectorHandle current = handle;
        if (current == UNAVAILABLE) {
            return;
        }
        if (current != null) {
            current.unregisterEventNames();
            return;
        }
        synchronized (this) {
            events.clear();
        }
    }

    @Override
    public void unregister() {
        AnalyticsConnectorHandle current = handle;
        handle = UNAVAILABLE;
        if (current != null && current != UNAVAILABLE) {
            current.unregister();
        }
        synchronized (this) {
            events.clear();
        }
    }
}
