/*
 * Converts between Sp text units and pixels through a font scale converter instead of linear
 * scaling. toPx rejects any unit that is not Sp, and toSp packs its result back into an Sp unit.
 */
package ui.units

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import fontscale.toPx
import fontscale.toSp
import textunits.TextUnitPacker

data class DensityWithConverter(override val density: Float, override val fontScale: Float, val converter: FontScaleConverter) : DensityInfo {
    // 4294967296L is the packed type marker of an Sp text unit
    override fun toPx(sp: Long): Float {
        check(TextUnitKind.isSame(TextUnitValue.getType(sp), 4294967296L)) { "Only Sp can convert to Px" }
        return converter.toPx(TextUnitValue.getValue(sp))
    }
    override fun toSp(px: Float) = TextUnitPacker.pack(converter.toSp(px), 4294967296L)
}
