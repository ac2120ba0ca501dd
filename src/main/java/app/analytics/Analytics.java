package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.function.Consumer;

import app.driver.core.AnalyticsHolder;
import app.logging.Logger2;
import app.tracking.AnalyticsEventParams;
import appcontext.AppContextHolder;

/**
 * The app's analytics events: a named event, optionally with properties that a consumer puts
 * on it, sent to Firebase Analytics for the application context. Before the application has
 * set its context, events are dropped.
 */
public class Analytics {
    public static final Logger2 logger = Logger2.forClass(Analytics.class);

    /**
     * The app's Firebase Analytics for the application context (ui4.ActionConsumer kind 6 sets a
     * user property on it), or null before the application has set its context.
     */
    public static AnalyticsHolder tracker() {
        Context context = AppContextHolder.getContext();
        return context == null ? null : new AnalyticsHolder(context);
    }

    /**
     * The analytics client for the application context (DriverHomeController sends its "First
     * launch" event through it), or null before the application has set its context.
     */
    public static app.core2.AnalyticsClient getClient() {
        Context context = AppContextHolder.getContext();
        return context == null ? null : new app.driver.core.EventSender(context);
    }

    public static void logEvent(String name) {
        logEvent(name, null);
    }

    /** logEvent under the names its callers also use (log, track, trackEvent). */
    public static void log(String name) {
        logEvent(name, null);
    }

    public static void track(String name) {
        logEvent(name, null);
    }

    public static void trackEvent(String name) {
        logEvent(name, null);
    }

    /** logEvent with properties, under the name the update flow's handler uses (providers.ActionHandler). */
    public static void trackEvent(String name, Consumer properties) {
        logEvent(name, properties);
    }

    /** The same under the name SosPresenter uses (its SOS call event with the click action). */
    public static void logWith(String name, Consumer properties) {
        logEvent(name, properties);
    }

    public static void trackScreen(String name) {
        logEvent(name, null);
    }

    /**
     * The name an event is logged under: events from a sandbox (test gateway) session carry the
     * "_Sandbox" suffix so they stay apart from real ones (the suffix is assumed).
     */
    public static String eventName(String name, boolean sandbox) {
        return sandbox ? name + "_Sandbox" : name;
    }

    public static void logEvent(String name, Consumer properties) {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        AnalyticsEventParams event = new AnalyticsEventParams();
        if (properties != null) {
            try {
                properties.accept(event);
            } catch (Exception e) {
                // The event is still sent, with the properties put before the failure.
                logger.error("Exception on applying properties to event.", e);
            }
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, event.params);
    }

    /** A debug line in the analytics log (ViewDelegate's in-app-messaging subscription). */
    public static void debug(String message) {
        logger.debug(message);
    }
}
