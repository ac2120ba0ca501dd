/*
 * Action types that report time and timezone checks, show progress or open settings.
 */
package app.ui.events;

public enum TimeSettingsAction {

    SHOW_INCORRECT_TYPE,
    SHOW_CORRECT_TIME,
    SHOW_CORRECT_TIMEZONE,
    SHOW_INCORRECT_TIMEZONE,

    SHOW_PROGRESS,
    OPEN_TIME_SETTINGS

}
