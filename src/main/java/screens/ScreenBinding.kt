package screens

/**
 * Ties a screen's event stream to the fragment that hosts it (`host`, a ScreenFragment for
 * CallbackDispatcher's consumer).
 */
class ScreenBinding(@JvmField val host: Any?)
