/*
 * Two actions, EXIT and OPEN_ABOUT_PAGE; declaration order fixes their ordinals.
 */
package app.driver.event;

public enum AboutAction {
    EXIT,
    OPEN_ABOUT_PAGE
}
