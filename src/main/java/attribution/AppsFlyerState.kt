package attribution

import app.logging.Logger2

/** AppsFlyerTracker's shared state: its logger, and whether the AppsFlyer library was started. */
object AppsFlyerState {
    @JvmField
    val logger: Logger2 = Logger2.forClass(AppsFlyerState::class.java)

    @JvmStatic
    var initialized: Boolean = false
}
