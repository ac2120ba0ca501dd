package expand

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

/**
 * Ends a collapse of [animator]'s view: the view is hidden and its [layoutParams] get back the
 * [height] it had before the collapse, so it shows at full height when made visible again.
 */
class HeightEndListener(
    @JvmField val animator: HeightAnimator,
    @JvmField val layoutParams: ViewGroup.LayoutParams,
    @JvmField val height: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val view = animator.view
        view.visibility = View.GONE
        layoutParams.height = height
        view.layoutParams = layoutParams
    }
}
