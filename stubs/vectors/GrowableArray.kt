// Stands in for Compose runtime's MutableVector under the renamer's name (vectors.GrowableArray; its constructor
// is not open to callers): a growable array, items = the backing array (slots past size are null), size =
// how many are filled, add appends (app.support.ContentInfoCompat collects scroll-capture candidates in one).
package vectors

class GrowableArray<T>(@JvmField var items: Array<T?>) {
    var size: Int = 0
        private set

    fun add(element: T): Boolean {
        if (size == items.size) {
            items = items.copyOf(maxOf(1, size * 2))
        }
        items[size] = element
        size++
        return true
    }
}
