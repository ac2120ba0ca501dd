// Stands in for Compose foundation's LocalOverscrollConfiguration (foundation is not served) under a
// renamed name: `current` is the composition local of the overscroll configuration, primary = the
// glow colour, secondary = the draw padding; null turns overscroll off. The default is foundation's
// (glow 0xFF666666, no padding).
package app.dispatch3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object TagManagerServiceApi {
    class Config(val primary: Color, val secondary: Dp)

    @JvmField
    val current: ProvidableCompositionLocal<Config?> = compositionLocalOf { Config(Color(0xFF666666), Dp(0f)) }
}
