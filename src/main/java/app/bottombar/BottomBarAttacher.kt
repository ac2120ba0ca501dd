package app.bottombar

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.shell.ComponentContainer

/**
 * One bottom bar (no-internet, progress or message content) over a screen's coordinator layout. A
 * bar queue (ComponentContainer kind 22) shows it and takes it off; until then it only holds its
 * view. By default the view sits at the bottom of the parent, full width; attach gives other
 * layout params and, optionally, a host view that is added in its place and holds the bar.
 */
class BottomBarAttacher(
    @JvmField val parent: ViewGroup,
    @JvmField val view: View,
    @JvmField val animated: Boolean
) {
    /** Length of the bar's slide in and out, in milliseconds. */
    @JvmField var duration: Long = 250L

    /** The queue showing this bar, null while it is not on screen. */
    @JvmField var queue: ComponentContainer? = null

    private var params: ViewGroup.LayoutParams? = null
    private var host: ViewGroup? = null

    /** Places the bar with these params, inside host when one is given. */
    fun attach(params: CoordinatorLayout.LayoutParams, host: ViewGroup?) {
        this.params = params
        this.host = host
    }

    fun show() {
        val host = host
        if (host != null) {
            parent.addView(host, params ?: defaultParams())
            host.addView(view, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        } else {
            parent.addView(view, params?.let { CoordinatorLayout.LayoutParams(it) } ?: defaultParams())
        }
        if (animated) {
            view.post {
                view.translationY = view.height.toFloat()
                view.animate().translationY(0f).setInterpolator(INTERPOLATOR).setDuration(duration).start()
            }
        }
    }

    /** Takes the bar (and its host) off the parent. */
    fun remove() {
        view.animate().cancel()
        val host = host
        if (host != null) {
            host.removeView(view)
            parent.removeView(host)
        } else {
            parent.removeView(view)
        }
    }

    /**
     * A user action on the bar (1: its action button was pressed) dismisses it from its queue.
     */
    fun dispatchAction(event: Int) {
        queue?.hide(this)
    }

    private fun defaultParams(): ViewGroup.LayoutParams =
        if (parent is CoordinatorLayout) {
            CoordinatorLayout.LayoutParams(-1, -2).apply { gravity = Gravity.BOTTOM }
        } else {
            FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM)
        }

    companion object {
        @JvmField
        val INTERPOLATOR = FastOutSlowInInterpolator()
    }
}
