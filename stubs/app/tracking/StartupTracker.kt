// Stands in for a Facebook SDK start-up tracker under the renamer's name (app.tracking; the SDK is not
// served), as app.config.ImageCodec.initializeTracking uses it: the part CrashShield marks when its start
// fails, and whether its start-up task was submitted already (set before submitting, so it runs once).
package app.tracking

object StartupTracker {
    @JvmStatic
    @Volatile
    var started: Boolean = false
}
