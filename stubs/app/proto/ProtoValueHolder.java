// Stands in for Firebase In-App Messaging's InAppMessagingErrorReason (not served) under the renamer's name
// app.proto.ProtoValueHolder: why a message could not be shown; app.dispatch6.ClickTracker.PERFORMERS maps
// each to the engagement record's render error reason (app.factory2.MultiDispatchLambda kind 6). The
// library's constants.
package app.proto;

public enum ProtoValueHolder {
    UNSPECIFIED_RENDER_ERROR,
    IMAGE_FETCH_ERROR,
    IMAGE_DISPLAY_ERROR,
    IMAGE_UNSUPPORTED_FORMAT
}
