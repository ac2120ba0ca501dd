package sliders

import android.graphics.drawable.Drawable

/**
 * One animated slide over a content: as the slide starts, [indicator] is told the steps left of
 * [total] and the [current] one (AnimatorCallbackAdapter kind 5); while it runs, the dimming
 * [overlay] follows the slide's fraction ([overlayAlpha], 0 to 1; app.map.ValueAnimatorListener kind
 * 5); when it ends, [animating] is cleared and the [endAction], when one is set, runs.
 */
class SlideController(
    @JvmField val indicator: SlideIndicator,
    @JvmField val overlay: Drawable,
    @JvmField var total: Int
) {
    @JvmField
    var current: Int = 0

    @JvmField
    var animating: Boolean = false

    @JvmField
    var overlayAlpha: Float = 0f

    /** The Runnable to run when the slide ends, made when first needed. */
    @JvmField
    var endAction: Lazy<Any?>? = null
}
