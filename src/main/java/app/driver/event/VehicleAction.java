/*
 * Fifteen vehicle actions, EXIT at ordinal 0 through REQUEST_HELP at 14, covering image handling,
 * field changes and settings.
 */
package app.driver.event;

public enum VehicleAction {
    EXIT,
    CONFIRM,
    EDIT_IMAGE,
    OBTAIN_IMAGE,
    DELETE_IMAGE,
    CONFIRM_PHOTO_INSTRUCTIONS,
    MODEL_CHANGED,
    COLOR_CHANGED,
    YEAR_CHANGED,
    PLATE_NUMBER_CHANGED,
    LABEL_CHANGED,
    PASSENGER_NUMBER_CHANGED,
    OPTIONS_CHANGED,
    GOTO_APP_SETTINGS,
    REQUEST_HELP
}
