// Stands in for Firebase In-App Messaging's MetricsLoggerClient (not served) under the renamer's name
// app.dispatch6.ClickTracker: the client a message's impressions, clicks and dismissals are logged through
// (app.platform.CallbackAdapter kind 15 hands it into MessageBinding). app.imagehelper.DispatchTask kinds 17/18
// (a click's and a dismissal's logging) read installations (the installation id source), executor (where the
// id's listener runs), listeners (the developer click/dismiss listeners) and logEvent(message, name,
// logEngagementPath): the event to the analytics connector under origin "fiam" with the campaign's id, name
// and the time in seconds, and for the engagement path the campaign as the last notification user property
// (the library's parameter and property names).
package app.dispatch6;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.Map;
import java.util.concurrent.Executor;

import app.installations.Client;
import app.model.Clock;

public final class ClickTracker {
    public final Client installations;
    public final Executor executor;
    public final DeveloperListeners listeners;
    public final AnalyticsConnector analyticsConnector;
    public final Clock clock;

    public ClickTracker(Client installations, Executor executor, DeveloperListeners listeners,
            AnalyticsConnector analyticsConnector, Clock clock) {
        this.installations = installations;
        this.executor = executor;
        this.listeners = listeners;
        this.analyticsConnector = analyticsConnector;
        this.clock = clock;
    }

    public void logEvent(sg.h_2 message, String eventName, boolean logEngagementPath) {
        String campaignId = message.metadata.campaignId;
        String campaignName = message.metadata.campaignName;
        Bundle params = new Bundle();
        params.putString("_nmid", campaignId);
        params.putString("_nmn", campaignName);
        params.putInt("_ndt", (int) (clock.now() / 1000));
        if (analyticsConnector != null) {
            analyticsConnector.logEvent("fiam", eventName, params);
            if (logEngagementPath) {
                analyticsConnector.setUserProperty("fiam", "_ln", "fiam:" + campaignId);
            }
        }
    }

    /** The library's DeveloperListenerManager: the registered click and dismiss listeners by key. */
    public static final class DeveloperListeners {
        public final Map<Object, Object> clickListeners;
        public final Map<Object, Object> dismissListeners;

        public DeveloperListeners(Map<Object, Object> clickListeners, Map<Object, Object> dismissListeners) {
            this.clickListeners = clickListeners;
            this.dismissListeners = dismissListeners;
        }
    }
}
