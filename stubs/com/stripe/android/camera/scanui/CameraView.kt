// Stands in for Stripe camera-core's CameraView (not served): the card scanner's camera container, a
// ConstraintLayout whose preview frame and viewfinder views are made on first use by app.camera.ViewFactory
// (kind 0 the preview frame, 1 the viewfinder background, 2 the viewfinder window, 3 its border) and laid out
// by app.camera.ViewfinderLayoutTask. B0 (the viewfinder type) and m (the background's cut-out follows the
// window) keep the shrunk names that ViewfinderLayoutTask calls.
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
import app.camera.ViewfinderMode

open class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val previewFrame: FrameLayout by lazy(ViewFactory(this, 0) as () -> FrameLayout)
    val viewFinderBackgroundView: DispatcherStatus by lazy(ViewFactory(this, 1) as () -> DispatcherStatus)
    val viewFinderWindowView: View by lazy(ViewFactory(this, 2) as () -> View)
    val viewFinderBorderView: ImageView by lazy(ViewFactory(this, 3) as () -> ImageView)

    /** The viewfinder type. */
    @JvmField
    var B0: ViewfinderMode = ViewfinderMode.CreditCard

    companion object {
        /** Cuts the viewfinder window's current bounds out of the background view. */
        @JvmStatic
        fun m(view: CameraView) {
            val window = view.viewFinderWindowView
            view.viewFinderBackgroundView.setViewFinderRect(Rect(window.left, window.top, window.right, window.bottom))
        }
    }
}
