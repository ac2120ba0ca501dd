package app.cache

/**
 * Content built once per key and reused (ForegroundNotificationManager keeps one notification
 * title/text per status): [entries] is the map callers read, fill and clear; the constructor's
 * argument is its initial capacity.
 */
class ContentCache<K, V>(capacity: Int) {
    @JvmField
    val entries: MutableMap<K, V> = HashMap(capacity)
}
