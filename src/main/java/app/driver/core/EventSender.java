package app.driver.core;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import app.core2.AnalyticsClient;
import app.logging.Logger2;

/**
 * The analytics client that sends one named event to Firebase Analytics for a context
 * (DriverHomeController's "First launch"): the event's properties go on the event, the user
 * properties on the app instance.
 */
public final class EventSender implements AnalyticsClient {
    private static final Logger2 logger = Logger2.forClass(EventSender.class);
    public final FirebaseAnalytics analytics;

    public EventSender(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public final void send(int type, String name, Map properties, Map userProperties) {
        logger.debug("Event " + type + " " + name);
        for (Object entry : userProperties.entrySet()) {
            Map.Entry property = (Map.Entry) entry;
            analytics.setUserProperty(String.valueOf(property.getKey()), property.getValue() == null ? null : String.valueOf(property.getValue()));
        }
        Bundle params = new Bundle();
        for (Object entry : properties.entrySet()) {
            Map.Entry property = (Map.Entry) entry;
            params.putString(String.valueOf(property.getKey()), String.valueOf(property.getValue()));
        }
        analytics.logEvent(name, params);
    }
}
