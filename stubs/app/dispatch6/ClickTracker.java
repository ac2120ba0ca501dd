// Stands in for Firebase In-App Messaging's MetricsLoggerClient (not served) under the renamer's name
// app.dispatch6.ClickTracker: the client a message's impressions, clicks and dismissals are logged through.
// Only passed on (app.platform.CallbackAdapter kind 15 into MessageBinding); no member is read.
package app.dispatch6;

public final class ClickTracker {
}
