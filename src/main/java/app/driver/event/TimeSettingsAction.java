/*
 * Two constants: VERIFY_TIME with ordinal 0 and OPEN_TIME_SETTINGS with ordinal 1.
 */
package app.driver.event;

public enum TimeSettingsAction {
    VERIFY_TIME,
    OPEN_TIME_SETTINGS
}
