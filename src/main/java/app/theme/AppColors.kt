package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The driver screen overlay's colours (Compose's packed Color values), as app.ui.compose.ComposableContent
 * reads them from the composition: the base colour (the overlay's message text) and the switch row's
 * background, alternateColor while useAlternate is set, otherwise defaultColor.
 */
class AppColors(
    @JvmField val baseColor: Long,
    @JvmField val useAlternate: Boolean,
    @JvmField val alternateColor: Long,
    @JvmField val defaultColor: Long,
)

private fun packed(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

/**
 * The local ComposableContent reads AppColors from (LOCAL_COLORS). No provider is
 * shown, so the default is built from the app's colour resources' values: technical_6 for the message,
 * technical_1 for the switch row, technical_8 as the alternate (dark) row, not in use (assumed).
 */
object ThemeLocals {
    @JvmField
    val LOCAL_COLORS: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf {
        AppColors(
            baseColor = packed(0xFF757575),
            useAlternate = false,
            alternateColor = packed(0xFF424242),
            defaultColor = packed(0xFFF5F5F5),
        )
    }
}
