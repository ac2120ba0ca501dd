// Stands in for Compose runtime's MutableVector (androidx.compose.runtime.collection.MutableVector)
// under the renamer's name: an array-backed list whose backing array `content` callers index directly
// (SwitchFunction0Task kind 1 reads the newest element as content[size - 1]).
package app.collection

class ArrayVector<T>(capacity: Int = 16) {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(if (capacity > 0) capacity else 1)

    var size: Int = 0
        private set

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        val item = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        content[size] = null
        return item
    }
}
