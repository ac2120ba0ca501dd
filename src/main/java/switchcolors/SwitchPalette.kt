package switchcolors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The colours com.lanviren.taxi.design.composables.SwitchKt draws its switch with (Compose's packed Color
 * values): the track for each checked / enabled state, the thumb checked / unchecked / disabled unchecked,
 * and `variant`, the palette form whose unchecked track keeps trackVariantUnchecked and whose thumb changes
 * colour with the state.
 */
class SwitchPalette(
    @JvmField val variant: Boolean,
    @JvmField val trackChecked: Long,
    @JvmField val trackUnchecked: Long,
    @JvmField val trackDisabledChecked: Long,
    @JvmField val trackDisabledUnchecked: Long,
    @JvmField val trackVariantUnchecked: Long,
    @JvmField val thumbChecked: Long,
    @JvmField val thumbUnchecked: Long,
    @JvmField val thumbDisabledUnchecked: Long,
)

private fun packed(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

/**
 * The switch palette local. No provider is shown, so the default is the plain
 * (non-variant) palette built from the app's colour resources' values: primary_4 / primary_2 for the
 * checked track, technical_4 / technical_3 for the unchecked one, technical_7 for the variant's unchecked
 * track, content_on_primary for the thumb, technical_2 for a disabled unchecked thumb (assumed).
 */
object PaletteLocals {
    @JvmField
    val palette: ProvidableCompositionLocal<SwitchPalette> = staticCompositionLocalOf {
        SwitchPalette(
            variant = false,
            trackChecked = packed(0xFF1E88E5),
            trackUnchecked = packed(0xFFBDBDBD),
            trackDisabledChecked = packed(0xFF90CAF9),
            trackDisabledUnchecked = packed(0xFFE0E0E0),
            trackVariantUnchecked = packed(0xFF616161),
            thumbChecked = packed(0xFFFFFFFF),
            thumbUnchecked = packed(0xFFFFFFFF),
            thumbDisabledUnchecked = packed(0xFFEEEEEE),
        )
    }
}
