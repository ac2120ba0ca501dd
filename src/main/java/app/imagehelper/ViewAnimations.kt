package app.imagehelper

import android.view.View

/**
 * Shows or hides a view; while the screen is started the change fades over the given duration,
 * otherwise it applies at once. [animateFade] fades a view out; [expand] grows a hidden view to its
 * natural height.
 */
object ViewAnimations {
    @JvmStatic
    fun animateVisibility(view: View?, visible: Boolean, animate: Boolean, duration: Int) {
        if (view == null) return
        view.animate().cancel()
        if (!animate) {
            view.alpha = 1f
            view.visibility = if (visible) View.VISIBLE else View.GONE
            return
        }
        if (visible) {
            if (view.visibility != View.VISIBLE) {
                view.alpha = 0f
                view.visibility = View.VISIBLE
            }
            view.animate().alpha(1f).setDuration(duration.toLong()).start()
        } else if (view.visibility == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(duration.toLong())
                .withEndAction {
                    view.visibility = View.GONE
                    view.alpha = 1f
                }
                .start()
        }
    }

    /** Fades the view out over the duration, then hides it. */
    @JvmStatic
    fun animateFade(view: View?, duration: Int) {
        animateVisibility(view, false, true, duration)
    }

    /** Shows the view, growing it from no height to the height its content takes within its parent's width. */
    @JvmStatic
    fun expand(view: View, duration: Int) {
        val parentWidth = (view.parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val animation = HeightAnimation(view, view.layoutParams.height, view.measuredHeight, 0)
        animation.duration = duration.toLong()
        view.startAnimation(animation)
    }
}
