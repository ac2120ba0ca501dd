// Stands in for a small merged holder (package `containers`): kind 0 holds a list of values.
package containers

class TaggedContainer(@JvmField val kind: Int) {
    @JvmField
    val values = ArrayList<Any?>()
}
