// A size-bounded cache under a renamed name (package `caches`, shared.TaggedDelegate kind 4's resolver):
// keeps at most maxSize entries, dropping the least recently used.
package caches

class BoundedCache(private val maxSize: Int) : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
}
