// Stands in for CameraX camera2's CameraAccessExceptionCompat under the renamer's name
// (cameracompat.CameraAccessError; CameraX is not served here): a camera access failure, wrapping the
// platform's CameraAccessException.
package cameracompat

import android.hardware.camera2.CameraAccessException

class CameraAccessError(cause: CameraAccessException) : Exception(cause.message, cause)
