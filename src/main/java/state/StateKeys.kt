package state

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.Palette

private fun packed(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

/**
 * The composition local app.compose.ComposableLambda reads the Drive Me Home palette from (CALLBACK). No
 * provider is shown, so the default is the light palette from the app's colour
 * resources' values: technical_content_color text, technical_1 surface, technical_8 dark surface,
 * technical_6 message (assumed).
 */
object StateKeys {
    @JvmField
    val CALLBACK: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf {
        Palette(
            isDark = false,
            textColor = packed(0xFF212121),
            surfaceColor = packed(0xFFF5F5F5),
            darkSurfaceColor = packed(0xFF424242),
            messageColor = packed(0xFF757575),
        )
    }
}
