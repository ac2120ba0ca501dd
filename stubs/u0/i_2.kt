// Stands in for CameraX's PreviewView (machine name u0.i_2; CameraX is not served): the view a camera
// preview renders into. Here a plain frame that camera.view.CameraAdapter puts in its preview container.
// a() = redrawPreview (the frame is redrawn), getViewPort() = PreviewView.getViewPort: the view's
// aspect ratio and display rotation, null while detached or not laid out, as CameraX gives it
// (app.async.LayoutChangeListener mode 4, the preview's size-change listener).
package u0

import android.content.Context
import android.os.Looper
import android.util.Rational
import android.widget.FrameLayout

class i_2(context: Context) : FrameLayout(context) {

    /** CameraX's ViewPort: the visible area's aspect ratio and the display rotation it is for. */
    class ViewPort(val aspectRatio: Rational, val rotation: Int)

    fun a() {
        invalidate()
    }

    fun getViewPort(): ViewPort? {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
        val display = display ?: return null
        if (width == 0 || height == 0) return null
        return ViewPort(Rational(width, height), display.rotation)
    }
}
