// Stands in for Compose animation-core's tween spec under the renamer's name, as
// com.lanviren.taxi.design.composables.SwitchKt builds its thumb animation: TimedSpec(durationMillis, easing,
// defaults) = the compiled TweenSpec<Float> constructor with its default mask (bit 1 delay, bit 2 easing
// defaulted). Hands on to animation-core.
@file:JvmName("Specs")

package animations

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

fun TimedSpec(durationMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Float> =
    TweenSpec(durationMillis, 0, if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
