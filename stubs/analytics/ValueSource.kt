// A string lookup under a renamed name (package `analytics`), as shared.TaggedDelegate kind 0 resolves
// through it: the value stored for a key, null where there is none.
package analytics

interface ValueSource {
    fun lookup(key: String?): String?
}
