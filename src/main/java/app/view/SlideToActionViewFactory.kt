/*
 * Returns views looked up by id, the size_L dimension, the view's initial value or a new arrow
 * slide animation, each tied to a fixed index. Every call repeats the lookup or builds a new
 * object, since nothing is cached here.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.platform.view.SlideToActionView

/**
 * Creates one lazily built part of a [SlideToActionView]; [index] selects which part.
 */
class SlideToActionViewFactory(
    private val view: SlideToActionView,
    private val index: Int,
) : () -> Any? {

    /**
     * Indexes 0 to 7 each map to one part. Any other index, including a negative one, returns the
     * disabled cover.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> SlideToActionView.initialValue(view)
            1 -> view.resources.getDimension(R.dimen.size_L)
            2 -> arrowAnimation()
            3 -> view.findViewById<ViewGroup>(R.id.slide_to_action_content)
            4 -> view.findViewById<ImageView>(R.id.slide_to_action_arrow)
            5 -> view.findViewById<ImageView>(R.id.slide_to_action_tick)
            6 -> view.findViewById<TextView>(R.id.slide_to_action_text)
            7 -> view.findViewById<View>(R.id.slide_to_action_black_cover)
            else -> view.findViewById<View>(R.id.slide_to_action_disabled_cover)
        }

    private fun arrowAnimation(): SlideAnimation {
        val context = view.context
        val resources = view.resources
        val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // getDimension gives pixels, so the arrow travels size_L pixels to the right, or to the
        // left in right-to-left layouts.
        val dpFactor = resources.getDimension(R.dimen.size_L)
        return SlideAnimation(
            context,
            0f,
            if (rtl) (-dpFactor) else dpFactor,
            null,
        ).apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            setInterpolator(AccelerateDecelerateInterpolator())
            // This goes through SlideAnimation.setDuration, so the 500 ms is scaled by the system
            // setting. REVERSE together with INFINITE makes the arrow swing back and forth.
            duration = 500
        }
    }
}
