// Stands in for the Stripe SDK's error reporter events that its Google Pay launchers report (not served).
package app.analytics

enum class GooglePayFailedEvent { GOOGLE_PAY_FAILED }

enum class GooglePayMissingDataEvent { GOOGLE_PAY_MISSING_INTENT_DATA }
