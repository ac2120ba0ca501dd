// Stands in for Stripe camera-core's ViewFinderBackground (not served) under the renamer's name: the view
// behind the card scanner's viewfinder, which app.camera.ViewFactory kind 1 makes for the CameraView
// stand-in; it dims everything outside the viewfinder's rectangle.
package app.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

class DispatcherStatus(context: Context) : View(context) {
    private var viewFinderRect: Rect? = null

    fun setViewFinderRect(rect: Rect) {
        viewFinderRect = rect
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = viewFinderRect ?: return
        canvas.save()
        canvas.clipOutRect(rect)
        canvas.drawColor(0x99000000.toInt())
        canvas.restore()
    }
}
