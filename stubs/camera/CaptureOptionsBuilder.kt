// Stands in for CameraX's Camera2 interop capture-request options builder (not on the class
// path here): it collects capture-request options by key, as ApiCompatHelper sets them.
package camera

import android.hardware.camera2.CaptureRequest

class CaptureOptionsBuilder {
    val options: MutableMap<CaptureRequest.Key<*>, Any?> = LinkedHashMap()

    fun <T> setOption(key: CaptureRequest.Key<T>, value: T): CaptureOptionsBuilder {
        options[key] = value
        return this
    }
}
