// Stands in for CameraX's Quirks (a device's list of quirks, looked up by class; camera-core is not served here).
package app.camera

class ModuleRegistry(private val quirks: List<Any>) {

    /** True when one of the quirks is an instance of the given class. */
    fun contains(quirkClass: Class<*>): Boolean = quirks.any { quirkClass.isInstance(it) }
}
