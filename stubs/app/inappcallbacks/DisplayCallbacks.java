// Stands in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks (not served) under the
// renamer's name app.inappcallbacks.DisplayCallbacks: what a display component reports a shown message's
// impression, click, dismissal or error through. No caller calls its members (app.config.ImageCodec only
// keeps the callbacks of the active message), so none are written.
package app.inappcallbacks;

public interface DisplayCallbacks {
}
