/*
 * Runnable that lays out parts of cameraView, choosing its work by kind. Kind 0 stretches the
 * preview frame and sizes the viewfinder window and border views, either filling the layout or
 * with margins, bias and an aspect ratio. It then posts a kind 1 copy of itself to the view's
 * queue. Any other kind only calls CameraView.m on the view.
 */
package app.camera

import android.util.Size
import com.google.android.gms.internal.measurement.b4_2
import com.movi.taxi.partner.R
import com.stripe.android.camera.scanui.CameraView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintParams
import androidx.constraintlayout.widget.ConstraintSet as ConstraintRules
import kotlin.collections.b0_2
import numbers.Rounding

class ViewfinderLayoutTask(val cameraView: CameraView, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // In a ConstraintLayout a size of 0 means match constraints, so the frame takes
                // its size from its constraints rather than from fixed pixels.
                cameraView.previewFrame.layoutParams = ConstraintParams(0, 0)
                b4_2.i(cameraView.previewFrame, cameraView)

                val size = Size(cameraView.width, cameraView.height)
                // The margin scales with the shorter side of the view: for example, a 1080 x 1920
                // view and a dimension value of 0.05 give round(0.05 * 1080) = 54 px on every
                // side.
                val min = Math.min(size.width, size.height).toFloat()
                val margin = Rounding.round(
                    com.bumptech.glide.f_2.l(cameraView.context, R.dimen.stripeViewFinderMargin) * min
                )
                // In Fill mode both views get match-constraint sizes with no margins, bias or
                // ratio.
                if (cameraView.B0 == ViewfinderMode.Fill) {
                    b0_2.i(
                        *arrayOf(
                            cameraView.viewFinderWindowView, cameraView.viewFinderBorderView
                        )
                    ).forEach {
                        it.layoutParams = ConstraintParams(0, 0)
                        b4_2.i(it, cameraView)
                    }
                } else
                    b0_2.i(
                        *arrayOf(
                            cameraView.viewFinderWindowView, cameraView.viewFinderBorderView
                        )
                    ).forEach {
                        it.layoutParams = ConstraintParams(0, 0).apply {
                            topMargin = margin
                            bottomMargin = margin
                            marginStart = margin
                            marginEnd = margin
                        }
                        b4_2.i(it, cameraView)
                        // The set is cloned from the layout on each pass, so the second view's
                        // pass starts from constraints that already hold the first view's bias and
                        // ratio.
                        ConstraintRules().apply {
                            clone(cameraView)

                            getConstraint(it.id).layout.verticalBias =
                                com.bumptech.glide.f_2.l(cameraView.context, R.dimen.stripeViewFinderVerticalBias)
                            getConstraint(it.id).layout.horizontalBias =
                                com.bumptech.glide.f_2.l(cameraView.context, R.dimen.stripeViewFinderHorizontalBias)
                            getConstraint(it.id).layout.dimensionRatio = cameraView.B0.ratio
                            applyTo(cameraView)
                        }
                        cameraView.setConstraintSet(null)
                        cameraView.requestLayout()
                    }
                // Posting defers the kind 1 step to a later message-loop pass, after this pass's
                // layout changes have been requested.
                cameraView.post(ViewfinderLayoutTask(cameraView, 1))
            }
            else -> CameraView.m(cameraView)
        }
    }

}
