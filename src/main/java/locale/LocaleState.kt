package locale

/**
 * Set when the app's configuration (locale among it) changed while running.
 */
object LocaleState {
    @JvmStatic
    @Volatile
    var configurationChanged = false
}
