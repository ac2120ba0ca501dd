/*
 * Applies every frame of a ValueAnimator to one target, with the mode chosen at construction
 * deciding how the frame is used. Modes 0 and 8 and above read the animator's fraction. The rest
 * read animatedValue, and most of those cast it to Float, but mode 7 casts it to Int. The targets
 * range from progress state and shimmer or alpha controllers to view padding, text colour and
 * interpolated fractions.
 */
package app.map

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import alertdialog.MapViewBinding
import annotation.loader.AnnotationReader
import app.alpha.AlphaController
import app.ui.dialog2.AnimationState
import dispatch.TaggedDelegate
import app.interpolator.InterpolatorState
import app.map3.ProgressState
import sliders.SlideController
import app.swipe.SwipeAnimationListener

/** Applies animation updates to one of several targets; [mode] selects the kind of target. */
class ValueAnimatorListener(@JvmField val target: Any, @JvmField val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * The view argument is not kept. Only the delegate is stored, with mode 1.
     */
    constructor(view: View, delegate: TaggedDelegate) : this(delegate, 1)

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                val animationReader = target as AnnotationReader
                val animatedFraction = valueAnimator.animatedFraction
                val annotation = animationReader.results as ProgressState
                // The state value is computed from the fraction before it is applied and emitted,
                // so the reader always sees this frame's value.
                annotation.current = annotation.valueAt(animatedFraction)
                annotation.applyFraction(animatedFraction)
                animationReader.emitRecord(annotation.current)
            }
            // Invalidating the parent of the map view makes the parent redraw on every frame.
            1 -> {
                (((target as TaggedDelegate).delegate as MapViewBinding).view.parent as View).invalidate()
            }
            2 -> {
                val animationState = target as AnimationState
                animationState.shimmerOffset = valueAnimator.animatedValue as Float
                val dropPinAnimationView = animationState.paintDrawable
                if (dropPinAnimationView != null) {
                    // Setting the shape again on the paint drawable makes it pick up the new
                    // shimmer offset. If there is no drawable, only the offset is stored.
                    dropPinAnimationView.setShape(animationState.shape)
                }
            }
            3 -> {
                val alphaController = target as AlphaController
                val animatedValue = valueAnimator.animatedValue as Float
                alphaController.view.setAlpha(animatedValue)
            }
            4 -> {
                (target as SwipeAnimationListener).animationFraction = valueAnimator.animatedValue as Float
            }
            5 -> {
                val slideController = target as SlideController
                val animatedValue = valueAnimator.animatedValue as Float
                // The overlay takes a 0 to 255 alpha, truncated. For example, 0.5 gives 127, while
                // the float is kept as overlayAlpha.
                slideController.overlay.setAlpha((animatedValue * 255.0f).toInt())
                slideController.overlayAlpha = animatedValue
            }
            6 -> {
                val viewGroup = target as ViewGroup
                // Only the top padding changes, truncated to whole pixels. For example, 12.9
                // becomes 12.
                val animatedValue = (valueAnimator.animatedValue as Float).toInt()
                viewGroup.setPadding(viewGroup.paddingLeft, animatedValue, viewGroup.paddingRight, viewGroup.paddingBottom)
            }
            7 -> {
                val textView = target as TextView
                val argbEvaluator = valueAnimator.animatedValue
                // The animator must produce Int values, such as colours from an ArgbEvaluator. A
                // Float value here throws ClassCastException.
                textView.setTextColor(argbEvaluator as Int)
            }
            else -> {
                // Modes 8 and above read the fraction from the state's own animator, not the one
                // passed in, and pass it through the state's interpolator.
                val interpolatorState = target as InterpolatorState
                interpolatorState.state.fraction = interpolatorState.interpolator.getInterpolation(interpolatorState.animator.animatedFraction)
            }
        }
    }

}
