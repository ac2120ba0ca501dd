// Stands in for CameraX's device quirk registry (package `quirks`): the device's quirks by class;
// none are known here. all() = DeviceQuirks.getAll() (app.binding.TaggedHelper tag 22 scans every quirk
// for its camera's own kinds); Quirk = CameraX's Quirk marker interface.
package quirks

interface Quirk

class Quirks(private val quirks: List<Any>) {
    fun get(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }

    companion object {
        @JvmField
        val device = Quirks(emptyList())

        @JvmStatic
        fun all(): List<Any> = device.quirks
    }
}
