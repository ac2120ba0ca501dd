// Stands in for CameraX's camera2 zoom implementation interface (CameraX is not served here): the zoom
// range a camera offers (maxDigitalZoom, zoomRatio: the current ratio), the sensor region a zoom crops
// (activeArraySize), the hook that adds zoom options to each capture request (onEvent), the reset to no
// zoom (onReset) and the hook each completed capture is offered to (onCaptureCompleted).
package camera

import android.graphics.Rect
import android.hardware.camera2.TotalCaptureResult

interface ZoomSupport {
    fun maxDigitalZoom(): Float

    fun zoomRatio(): Float

    fun activeArraySize(): Rect

    fun onEvent(event: CaptureOptionsBuilder)

    fun onReset()

    fun onCaptureCompleted(result: TotalCaptureResult)
}
