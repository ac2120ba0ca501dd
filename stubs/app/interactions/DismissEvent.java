// Stands in for Firebase In-App Messaging's InAppMessagingDismissType (not served) under the renamer's name
// app.interactions.DismissEvent: how a message was dismissed (app.imagehelper.DispatchTask kind 18 hands it on);
// the library's constants.
package app.interactions;

public enum DismissEvent {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
