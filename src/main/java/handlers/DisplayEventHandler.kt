package handlers

/**
 * The in-app display component a screen installs while it is resumed
 * (BaseModalActivity.onResume: DisplayEventHandler(this, 26), set on the display event dispatcher
 * and cleared on pause). It holds the screen it displays on and its kind; the stand-in dispatcher
 * delivers no messages, so no caller reads more.
 */
class DisplayEventHandler(@JvmField val owner: Any, @JvmField val kind: Int)
