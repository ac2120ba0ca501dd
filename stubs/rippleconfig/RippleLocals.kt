// Stands in for Material 3's ripple locals under the renamer's names (rippleconfig.*), as
// com.lanviren.taxi.design.composables.SwitchKt reads them for its thumb: RippleLocals.configuration =
// LocalRippleConfiguration (here the served ripple's own configuration local, LocalRippleTheme);
// RippleSettings.useFallback = LocalUseFallbackRippleImplementation (false by default, as in Material 3),
// RippleSettings.create(bounded, radius, color) = ripple(bounded, radius, color), the ripple built as an
// Indication outside composition: its instance is the served rememberRipple's, made when the modifier is
// composed. Radius in dp, colour as Compose's packed Long.
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package rippleconfig

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object RippleLocals {
    @JvmField
    val configuration: ProvidableCompositionLocal<RippleTheme> = LocalRippleTheme
}

object RippleSettings {
    @JvmField
    val useFallback: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

    @JvmStatic
    fun create(bounded: Boolean, radius: Float, color: Long): Indication =
        RippleIndication(bounded, Dp(radius), Color(color.toULong()))
}

private data class RippleIndication(val bounded: Boolean, val radius: Dp, val color: Color) : Indication {
    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance =
        rememberRipple(bounded, radius, color).rememberUpdatedInstance(interactionSource)
}
