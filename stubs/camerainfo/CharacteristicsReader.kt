// Stands in for CameraX's camera characteristics wrapper (CameraCharacteristicsCompat; CameraX is not
// served here): get(key) reads one characteristic of the wrapped camera, null where the camera lacks it.
package camerainfo

import android.hardware.camera2.CameraCharacteristics

class CharacteristicsReader(private val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
