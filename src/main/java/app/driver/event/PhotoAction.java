/*
 * Three photo actions: LICENSE_CHANGED, CONFIRM_PHOTO_INSTRUCTIONS and REQUEST_HELP, ordinals 0 to
 * 2.
 */
package app.driver.event;

public enum PhotoAction {
    LICENSE_CHANGED,
    CONFIRM_PHOTO_INSTRUCTIONS,
    REQUEST_HELP
}
