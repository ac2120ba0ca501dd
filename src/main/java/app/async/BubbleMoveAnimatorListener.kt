/*
 * Slides the bubble window sideways as an animator ticks, writing an x between startX and endX
 * into the shared layout params on each frame.
 */
package app.async

import android.animation.ValueAnimator

class BubbleMoveAnimatorListener(
    private val bubble: PopupWindowController,
    private val startX: Int,
    private val endX: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        val lp = bubble.layoutParams
        // Linear interpolation, for example startX 100, endX 0 and fraction 0.25 give x 75.
        lp.x = (startX + (endX - startX) * fraction).toInt()
        val v = bubble.windowRoot()
        if (bubble.state !== BubbleState.HIDDEN) {
            bubble.windowManager.updateViewLayout(v, lp)
        }
    }

}
