// Stands in for CameraX's SafeCloseImageReaderProxy (CameraX is not served; package named by its
// caller, app.pricing.PushNotification): an image reader closed once its input surface has
// terminated. safeClose closes the reader it wraps, once.
package callbacks

class CaptureCallback(private val reader: AutoCloseable) {
    private var closed = false

    @Synchronized
    fun safeClose() {
        if (!closed) {
            closed = true
            reader.close()
        }
    }
}
