// Stands in for Compose UI's Color value class under the renamer's name paint.ColorValue, as
// app.ui3.AnimatedVisibilityContent builds its gradient stops: ColorValue(packed) = the Color boxed from its
// packed value (the compiled constructor), TRANSPARENT = Color.Transparent's packed value.
package paint

import androidx.compose.ui.graphics.Color

object ColorValue {
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    operator fun invoke(value: Long): Color = Color(value.toULong())
}
