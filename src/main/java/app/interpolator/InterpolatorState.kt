package app.interpolator

import android.animation.TimeInterpolator
import android.animation.ValueAnimator

/**
 * An animation whose progress is read through an interpolator (app.map.ValueAnimatorListener's
 * default kind): on each frame [state]'s fraction becomes the interpolated fraction of [animator].
 */
class InterpolatorState(
    @JvmField val animator: ValueAnimator,
    @JvmField val interpolator: TimeInterpolator,
) {
    @JvmField val state = Progress()

    /** The interpolated progress, 0 to 1. */
    class Progress {
        @JvmField var fraction: Float = 0f
    }
}
