package app.core2

/**
 * Told of remote config's realtime updates: the keys whose values changed, or the error that ended
 * an update (DriverBubble kind 0 logs each and hands it on to the listener it wraps).
 */
interface KeysUpdateListener {
    fun onKeysReady(keys: HashSet<*>)

    fun onUpdateError(error: Exception)
}
