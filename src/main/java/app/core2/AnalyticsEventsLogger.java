package app.core2;

import java.util.function.Consumer;

import app.analytics.Analytics;

/**
 * The analytics event logger that the screens take from their component
 * (AppComponent.getAnalyticsEventsLogger()): a named event, optionally with properties, sent
 * through the app's analytics (app.analytics.Analytics).
 */
public final class AnalyticsEventsLogger {
    public void logEvent(String name) {
        Analytics.logEvent(name);
    }

    public void logEvent(String name, Consumer properties) {
        Analytics.logEvent(name, properties);
    }
}
