// Stands in for CameraX's CamcorderProfileHelper under a renamed name (app.analytics2, implemented by
// ValueFactory over android.media.CamcorderProfile): a camera's profile at a quality, and whether it has one.
package app.analytics2

import android.media.CamcorderProfile

interface CamcorderProfileProvider {
    fun getProfile(cameraId: Int, quality: Int): CamcorderProfile?

    fun hasProfile(cameraId: Int, quality: Int): Boolean
}
