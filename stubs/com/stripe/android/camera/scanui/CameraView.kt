// Stands in for Stripe camera-core's CameraView (not served): the card scanner's camera container, a
// ConstraintLayout holding the preview frame, the viewfinder window and its border, and (unless the viewfinder
// type is Fill) the dimmed background; app.camera.ViewFactory makes them (kinds 0 frame, 1 background, 2 window,
// 3 border) and app.camera.ViewfinderLayoutTask lays them out (posted when the view comes from XML). B0 (the
// viewfinder type) and m (the background fills the view and clears the window's rectangle) keep the shrunk
// names that ViewfinderLayoutTask calls.
package com.stripe.android.camera.scanui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.DispatcherStatus
import app.camera.ViewFactory
import app.camera.ViewfinderLayoutTask
import app.camera.ViewfinderMode
import com.google.android.gms.internal.measurement.b4_2

open class CameraView : ConstraintLayout {
    val previewFrame: FrameLayout by lazy(ViewFactory(this, 0) as () -> FrameLayout)
    val viewFinderBackgroundView: DispatcherStatus by lazy(ViewFactory(this, 1) as () -> DispatcherStatus)
    val viewFinderWindowView: View by lazy(ViewFactory(this, 2) as () -> View)
    val viewFinderBorderView: ImageView by lazy(ViewFactory(this, 3) as () -> ImageView)

    /** The viewfinder type. */
    @JvmField
    var B0: ViewfinderMode = ViewfinderMode.CreditCard

    /** Made in code: the parts are added, their constraints are the caller's. */
    constructor(context: Context) : super(context) {
        addParts()
    }

    /** Inflated: the parts are added and laid out once the view is attached. */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addParts()
        post(ViewfinderLayoutTask(this, 0))
    }

    private fun addParts() {
        for (part in listOf(previewFrame, viewFinderWindowView, viewFinderBorderView)) {
            part.id = View.generateViewId()
            addView(part)
        }
        // The background goes above the preview frame.
        if (B0 != ViewfinderMode.Fill) {
            viewFinderBackgroundView.id = View.generateViewId()
            addView(viewFinderBackgroundView)
        }
    }

    companion object {
        /** Stretches the background over the view and clears the viewfinder window's rectangle in it. */
        @JvmStatic
        fun m(view: CameraView) {
            if (view.B0 == ViewfinderMode.Fill) {
                return
            }
            val background = view.viewFinderBackgroundView
            background.layoutParams = LayoutParams(0, 0)
            b4_2.i(background, view)
            val window = view.viewFinderWindowView
            background.setViewFinderRect(Rect(window.left, window.top, window.right, window.bottom))
        }
    }
}
