// Compose ui-unit's FontScaleConverter (the non-linear font scaling curve, served by ui-unit 1.6.0) under
// the renamer's member names: toPx (sp to dp) = convertSpToDp, toSp (back) = convertDpToSp, as
// ui.units.DensityWithConverter calls them.
package fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

fun FontScaleConverter.toPx(sp: Float): Float = convertSpToDp(sp)

fun FontScaleConverter.toSp(px: Float): Float = convertDpToSp(px)
