// Stands in for Compose ui-unit's FontScaleConverter (the non-linear font scaling curve) under the renamer's
// name fontscale.FontScaleConverter, served by ui-unit 1.6.0: toPx (sp to dp) = convertSpToDp, toSp (back)
// = convertDpToSp, as ui.units.DensityWithConverter calls them.
package fontscale

typealias FontScaleConverter = androidx.compose.ui.unit.fontscaling.FontScaleConverter

fun FontScaleConverter.toPx(sp: Float): Float = convertSpToDp(sp)

fun FontScaleConverter.toSp(px: Float): Float = convertDpToSp(px)
