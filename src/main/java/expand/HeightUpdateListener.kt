package expand

import android.animation.ValueAnimator
import android.view.ViewGroup

/** Applies each animated height to the collapsing view of [animator] through its [layoutParams]. */
class HeightUpdateListener(
    @JvmField val animator: HeightAnimator,
    @JvmField val layoutParams: ViewGroup.LayoutParams
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        layoutParams.height = animation.animatedValue as Int
        animator.view.layoutParams = layoutParams
    }
}
