/*
 * Enumerates seven settings sections, from subscription details to get in touch.
 */
package app.driver.ui;

public enum SettingsSection {
    SUBSCRIPTION_DETAILS,
    CHANNELS,
    NAVIGATION_APP,
    BACKGROUND_RESTRICTIONS,
    SCREEN_OVERLAY,
    APPEARANCE,
    GET_IN_TOUCH
}
