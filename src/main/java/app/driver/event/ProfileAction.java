/*
 * Eight profile actions, from LICENSE_CHANGED at 0 through EXIT at 7.
 */
package app.driver.event;

public enum ProfileAction {
    LICENSE_CHANGED,
    NAME_CHANGED,
    EDIT_IMAGE,
    OBTAIN_IMAGE,
    DELETE_IMAGE,
    GOTO_APP_SETTINGS,
    SAVE,
    EXIT
}
