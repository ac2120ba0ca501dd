package app.view

import android.animation.ValueAnimator
import com.lanviren.taxi.driver.platform.view.SlideToActionView

/**
 * Applies each frame of a SlideToActionView colour transition: kind 0 tints the content (text and
 * arrow), any other kind sets the background colour.
 */
class ColorUpdateListener(
    private val view: SlideToActionView,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val color = animation.animatedValue as Int
        if (kind == 0) {
            view.tintContent(color)
        } else {
            view.setBackgroundColor(color)
        }
    }
}
