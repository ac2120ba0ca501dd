// The platform fling model's constants and config under renamed names (package `fling`, app.push.CacheController
// kind 18, as Compose's Android fling spline takes them): the scroll friction (ViewConfiguration's), the
// deceleration rate ln(0.78) / ln(0.9), and a config holding the friction and the density-scaled physical
// coefficient.
package fling

import android.view.ViewConfiguration

object FrictionDefaults {
    @JvmField
    val FRICTION: Float = ViewConfiguration.getScrollFriction()
}

object DecelerationDefaults {
    @JvmField
    val RATE: Float = (Math.log(0.78) / Math.log(0.9)).toFloat()
}

class FlingConfig(@JvmField val kind: Int) {
    @JvmField
    var friction: Float = 0f

    @JvmField
    var coefficient: Float = 0f
}
