/*
 * Action types for the license screen: editing, data and photo requests, help.
 */
package app.ui.events;

public enum LicenseAction {
    ALLOW_LICENSE_EDIT,
    ENABLE_EDIT,
    SET_LICENSE,
    REQUEST_LICENSE,
    SHOW_PHOTO_INSTRUCTIONS,
    REQUEST_PHOTO,
    SHOW_HELP
}
