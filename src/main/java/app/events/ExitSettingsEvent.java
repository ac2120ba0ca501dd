/*
 * Defines EXIT as the sole constant of this settings event enum.
 */
package app.events;

public enum ExitSettingsEvent {
    EXIT
}
