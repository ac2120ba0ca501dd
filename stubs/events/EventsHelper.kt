// Stands in for the Facebook SDK's AppEventsManager under the renamer's name (package `events`; the SDK
// is not served): app.support.CallbackHandler kind 4 (the app-events feature's callback) names it only
// as the crash shield's key for its start (shield.CrashShield.isDisabled / handle), as the SDK's
// instrumented start does.
package events

object EventsHelper
