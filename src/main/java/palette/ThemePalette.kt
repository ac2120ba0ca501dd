package palette

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The colours app.ui3.ButtonKt's buttons take from the composition, each in a light and a dark form
 * (Compose's packed Color values): primary (the button surface), accent (its content while enabled),
 * surface (its content while disabled, and the light enabled border), outline (the other borders).
 */
class ThemePalette(
    @JvmField val dark: Boolean,
    @JvmField val primaryLight: Long,
    @JvmField val primaryDark: Long,
    @JvmField val accentLight: Long,
    @JvmField val accentDark: Long,
    @JvmField val surfaceLight: Long,
    @JvmField val surfaceDark: Long,
    @JvmField val outlineLight: Long,
    @JvmField val outlineDark: Long,
)

private fun packed(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

/**
 * The palette local. No provider is shown, so the default is the light palette
 * built from the app's colour resources' values (primary_4/primary_3, content_on_primary, technical_*;
 * assumed).
 */
object PaletteLocals {
    @JvmField
    val LOCAL_PALETTE = staticCompositionLocalOf {
        ThemePalette(
            dark = false,
            primaryLight = packed(0xFF1E88E5),
            primaryDark = packed(0xFF42A5F5),
            accentLight = packed(0xFFFFFFFF),
            accentDark = packed(0xFF212121),
            surfaceLight = packed(0xFFEEEEEE),
            surfaceDark = packed(0xFF424242),
            outlineLight = packed(0xFFBDBDBD),
            outlineDark = packed(0xFF616161),
        )
    }
}
