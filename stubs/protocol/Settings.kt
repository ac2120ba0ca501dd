// Stands in for an HTTP/2 SETTINGS frame's values (package `protocol`): a value per setting id,
// with a bit per id telling which are set.
package protocol

class Settings {
    @JvmField
    val values = IntArray(10)
    private var setBits = 0

    fun isSet(id: Int): Boolean = setBits and (1 shl id) != 0

    fun set(id: Int, value: Int): Settings {
        if (id >= 0 && id < values.size) {
            setBits = setBits or (1 shl id)
            values[id] = value
        }
        return this
    }
}
