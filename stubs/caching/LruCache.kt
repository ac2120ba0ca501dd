// Stands in for an image loader's least-recently-used cache (package `caching`): holds up to
// maxSize entries, dropping the least recently used one when full.
package caching

class LruCache(@JvmField val maxSize: Long) {
    private val map = LinkedHashMap<Any?, Any?>(16, 0.75f, true)

    fun get(key: Any?): Any? = map[key]

    fun put(key: Any?, value: Any?): Any? {
        val old = map.put(key, value)
        while (map.size > maxSize) {
            map.remove(map.keys.first())
        }
        return old
    }
}
