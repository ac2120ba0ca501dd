// Stands in for CameraX camera2's CameraManagerCompat under the renamer's name
// (cameracompat.CameraInfoProvider; CameraX is not served here): getCharacteristics is its
// getCameraCharacteristicsCompat, the camera's characteristics in the CameraCharacteristicsCompat
// stand-in (camerainfo.CharacteristicsReader), access failures as CameraAccessError.
package cameracompat

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import camerainfo.CharacteristicsReader

class CameraInfoProvider(private val cameraManager: CameraManager) {
    @Throws(CameraAccessError::class)
    fun getCharacteristics(cameraId: String): CharacteristicsReader =
        try {
            CharacteristicsReader(cameraManager.getCameraCharacteristics(cameraId))
        } catch (e: CameraAccessException) {
            throw CameraAccessError(e)
        }
}
