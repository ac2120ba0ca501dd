// Stands in for the card-scan SDK's camera adapter as its touch-to-focus reads it (app.async.TouchDispatcher's
// default kind; the Stripe card-scan SDK and CameraX are not served here): previewSize = the preview frame's
// size, session = the bound camera session (null until a camera is bound), display = the display the
// preview is shown on. The session's camera gives its facts (lensFacing(): 0 front; the sensor's rotation
// relative to a display rotation) and its focus control (startFocus of a metering request).
package camera.view

import android.util.Size
import android.view.Display
import camera.focus.FocusMeteringRequest

interface ImageCodec {
    val previewSize: Lazy<Size>
    val session: Session?
    val display: Lazy<Display>

    interface Session {
        val camera: Camera
    }

    interface Camera {
        val cameraInfo: CameraFacts
        val focusControl: FocusControl
    }

    interface CameraFacts {
        fun lensFacing(): Int

        fun sensorRotationDegrees(displayRotation: Int): Int
    }

    interface FocusControl {
        fun startFocus(request: FocusMeteringRequest)
    }
}
