// Stands in for CameraX's capture node release step (CameraX is not served; package named by its
// caller, app.pricing.PushNotification): once a surface has terminated, the image reader behind it
// is closed. index = which surface (0 primary, 1 secondary); a null reader has nothing to close.
package pipeline

import callbacks.CaptureCallback

class StageReleaseTask(private val reader: CaptureCallback?, val index: Int) : Runnable {
    override fun run() {
        reader?.safeClose()
    }
}
