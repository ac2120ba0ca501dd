package app.tracking;

import app.analytics.Analytics;

/**
 * Tracks a named event with a text value (app.factory2.EventTrigger's parsed event): logged through
 * the app's analytics as the event {@code tag} with the text as its "value" parameter (parameter name
 * assumed).
 */
public final class Tracker {
    private Tracker() {
    }

    public static void track(String tag, String value) {
        Analytics.logEvent(tag, event -> ((AnalyticsEventParams) event).put("value", value));
    }
}
