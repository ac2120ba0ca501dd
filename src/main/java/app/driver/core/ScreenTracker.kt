package app.driver.core

/** The tracker of the screen in front (ServiceFactory kind 5 reads its [screen]). */
open class ScreenTracker {
    @JvmField
    var screen: Any? = null
}
