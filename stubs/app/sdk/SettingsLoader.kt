// Stands in for the Facebook SDK's gatekeeper manager (FetchedAppGateKeepersManager) under the renamer's
// name (app.sdk; the SDK is not served), as app.config.ImageCodec.initializeTracking asks it: load()
// fetches the app's gatekeepers, `gate` is the one that opens the start-up tracking. No gatekeeper
// request reaches Facebook's server from this build, so a load leaves the gate as it is: closed until
// the app opens it, as the SDK's gatekeepers default to off when none were fetched.
package app.sdk

object SettingsLoader {
    /** One server-side switch: open or closed. */
    class Gate {
        @Volatile
        var open: Boolean = false

        fun isOpen(): Boolean = open
    }

    @JvmField
    val gate = Gate()

    @Volatile
    private var loaded = false

    /** Fetches the gatekeepers once (nothing to fetch here: the gate keeps its value). */
    @JvmStatic
    fun load() {
        loaded = true
    }
}
