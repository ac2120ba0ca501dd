// Stands in for CameraX camera2's camera-device state callback (not served) under the renamer's name, with only
// what app.tasks2.TaskRunnable 11 reads: its controller, and whether a scheduled reopen releases the camera
// instead (as on a device without a camera: after a device error it does, see app.camera2.CameraController).
package app.camera2

class CameraStateCallback(@JvmField val controller: CameraController) {
    /** Release rather than reopen: the last open ended in a device error. */
    fun shouldRelease(): Boolean = controller.errorCode != 0
}
