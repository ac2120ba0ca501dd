// Stands in for CameraX camera2's capture session (not served) under the renamer's name, with the member
// app.tasks2.TaskRunnable 13 calls on each session of a closing camera: notifyClosed marks it closed and tells
// its close listener.
package app.camera2

class CaptureSession(private val onClosed: ((CaptureSession) -> Unit)? = null) {
    @JvmField
    var closed = false

    fun notifyClosed(session: CaptureSession) {
        closed = true
        onClosed?.invoke(session)
    }
}
