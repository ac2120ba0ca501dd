// Stands in for CameraX's CameraSelector (not served) under the renamer's name: the lens a camera is picked
// by, with CameraX's two default selectors (lens facing 1 back, 0 front, CameraX's codes).
package cameracore

class CameraSelectorHolder private constructor(val lensFacing: Int) {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelectorHolder(1)

        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelectorHolder(0)
    }
}
