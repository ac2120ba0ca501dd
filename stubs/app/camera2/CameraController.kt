// Stands in for CameraX camera2's camera controller (not served) under the renamer's name, with only the members
// that app.tasks2.TaskRunnable 9 and shared.TaggedDelegate's session-closed callback read, as on a device without a camera: no camera device ever opens, so a
// reopen fails as a disabled camera's open does and closes the controller again.
package app.camera2

import android.hardware.camera2.CameraDevice
import android.util.Log

class CameraController {
    /** A configure-and-close run is under way / a close was asked for while it ran. */
    @JvmField
    var configInProgress = false

    @JvmField
    var closeRequested = false

    /** One of CameraStates' codes. */
    @JvmField
    var state = CameraStates.INITIALIZED

    /** The last camera device error (CameraDevice.StateCallback's ERROR_ codes), 0 for none. */
    @JvmField
    var errorCode = 0

    /** The opened camera device; no device opens here, so it stays null. */
    @JvmField
    var cameraDevice: CameraDevice? = null

    /** The capture sessions still open on the device. */
    @JvmField
    val openSessions: MutableSet<Any> = LinkedHashSet()

    @JvmField
    val errorHandler = ErrorHandler(this)

    fun log(message: String, error: Throwable?) {
        Log.d(TAG, message, error)
    }

    /** Opens the camera device again; here there is none, so the open fails and the controller closes. */
    fun reopen(force: Boolean) {
        log("Reopening the camera device (force: $force)", null)
        state = CameraStates.REOPENING
        errorCode = CameraDevice.StateCallback.ERROR_CAMERA_DISABLED
        log("Camera device error: " + errorName(errorCode), null)
        state = CameraStates.CLOSING
        finishClose()
    }

    /** Ends a close once no session is left open: the controller is back in its first state, or released. */
    fun finishClose() {
        state = if (state == CameraStates.RELEASING) CameraStates.RELEASED else CameraStates.INITIALIZED
        log("Closed, state: " + CameraStates.nameOf(state), null)
    }

    /** Releases the controller: open sessions are dropped and the close is finished. */
    fun release(force: Boolean) {
        log("Releasing the camera (force: $force)", null)
        openSessions.clear()
        state = CameraStates.RELEASING
        finishClose()
    }

    /** Handles a device error met while reopening: the controller is released. */
    class ErrorHandler(private val controller: CameraController) {
        fun handle() {
            controller.log("Releasing after error " + errorName(controller.errorCode), null)
            controller.release(false)
        }
    }

    companion object {
        private const val TAG = "CameraController"

        /** The name of a CameraDevice.StateCallback error code. */
        @JvmStatic
        fun errorName(code: Int): String = when (code) {
            0 -> "ERROR_NONE"
            CameraDevice.StateCallback.ERROR_CAMERA_IN_USE -> "ERROR_CAMERA_IN_USE"
            CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE -> "ERROR_MAX_CAMERAS_IN_USE"
            CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> "ERROR_CAMERA_DISABLED"
            CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> "ERROR_CAMERA_DEVICE"
            CameraDevice.StateCallback.ERROR_CAMERA_SERVICE -> "ERROR_CAMERA_SERVICE"
            else -> "UNKNOWN ERROR"
        }
    }
}
