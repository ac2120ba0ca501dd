package app.slide

import android.graphics.drawable.Drawable

/**
 * A sliding panel's dimming overlay: app.map.ValueAnimatorListener kind 5 sets the overlay's alpha
 * from each animated value (0 to 1 -> 0 to 255) and keeps the value in [overlayAlpha].
 */
class SlideController(@JvmField val overlay: Drawable) {
    @JvmField var overlayAlpha: Float = 0f
}
