package analytics

import app.core2.AnalyticsEventsLogger

/** Logs a developer diagnostics event (the "DEV_" events: phone number requested / detected). */
fun AnalyticsEventsLogger.logDevEvent(name: String) {
    logEvent(name)
}
