// Stands in for CameraX's device quirk registry (package `quirks`): the device's quirks by class;
// none are known here.
package quirks

class Quirks(private val quirks: List<Any>) {
    fun get(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }

    companion object {
        @JvmField
        val device = Quirks(emptyList())
    }
}
