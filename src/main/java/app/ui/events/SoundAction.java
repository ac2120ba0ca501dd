/*
 * Action types grouped into a custom case, state setters, sound play and stop, status and
 * offer-disposal notices, and an add-credit dialog.
 */
package app.ui.events;

public enum SoundAction {
    CUSTOM,

    SET_WORKING,
    SET_MEASUREMENT,
    SET_OFFER_INFO,

    PLAY_SOUND,
    STOP_SOUND,

    NOTIFY_STATUS_UPDATE_FAILED,
    NOTIFY_SWITCHING_SUBSCRIPTION,
    NOTIFY_OFFER_DISPOSED_ANOTHER_WIN,
    NOTIFY_OFFER_DISPOSED_CANCELLED,
    NOTIFY_OFFER_IS_NOT_DISPOSED,

    SHOW_ADD_CREDIT_DIALOG,
}
