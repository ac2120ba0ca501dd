package app.core2;

/**
 * The app's analytics client as Analytics.getClient() hands it out (DriverHomeController's
 * "First launch" event); app.driver.core.EventSender is the one that sends events.
 */
public interface AnalyticsClient {
}
