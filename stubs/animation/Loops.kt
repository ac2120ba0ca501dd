// Compose animation-core's infinite-transition specs under the renamer's names (package `animation`), as
// app.ui3.AnimatedVisibilityContent builds its looping band: Easings.DEFAULT = FastOutSlowInEasing (the library's default tween easing),
// RepeatSpec(animation, repeatMode, initialStartOffset) = infiniteRepeatable(animation, repeatMode) (the
// start offset is runtime 1.7's; 0 here, as 1.1.1 starts at once). Hands on to animation-core.
package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable

object Easings {
    @JvmField
    val DEFAULT: Easing = FastOutSlowInEasing
}

fun RepeatSpec(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode, initialStartOffset: Int): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(animation, repeatMode)
