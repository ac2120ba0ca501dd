// Stands in for the Facebook SDK's app-settings callback that AppEventsManager.start queues (package
// `events`; the SDK is not served): told once the app's fetched settings are known. The SDK's features it
// switches on when they load (its on-device parts) are not here, and settings never load in this build
// (reporting.CallbackRegistry), so the callback is told only of the failure, which it ignores as the SDK's
// does.
package events

class EventsCallback {
    fun onError() = Unit
}
