// Stands in for Material's rememberRipple(bounded, radius, color) in the compiled form
// com.lanviren.taxi.design.composables.SwitchKt calls it (ripples.RippleFactory.remember: radius in dp,
// colour as Compose's packed Long, then the composer and changed flags); this composable hands on to
// material-ripple, RippleFactory (Java) calls its compiled form.
@file:JvmName("RippleRemember")

package ripples

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun rememberFeedback(bounded: Boolean, radius: Float, color: Long): Indication =
    rememberRipple(bounded, Dp(radius), Color(color.toULong()))
