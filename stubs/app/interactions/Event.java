// Stands in for Firebase In-App Messaging's InAppMessagingErrorReason (not served) under the renamer's name
// app.interactions.Event: why a message could not be shown (the library's constants). app.imagehelper.DispatchTask
// kind 17 (DisplayCallbacksImpl.displayErrorEncountered: a render error is logged through the installation id's
// listener, with no analytics event, unlike a click's "fiam_action") hands it to app.factory2.MultiDispatchLambda
// kind 6, which maps it by app.dispatch6.ClickTracker.PERFORMERS (errorTransform) to the record's render error reason.
package app.interactions;

public enum Event {
    UNSPECIFIED_RENDER_ERROR,
    IMAGE_FETCH_ERROR,
    IMAGE_DISPLAY_ERROR,
    IMAGE_UNSUPPORTED_FORMAT
}
