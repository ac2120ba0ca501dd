// Placeable.PlacementScope's O(dp) as compiled code calls it: roundToPx of a dp value in the placing
// layout's density (app.lambdas.TaggedLambda kind 19, the offset node's placement block, which captures
// only the node and the placeable): the scope's coordinates are the placing layout's node coordinator, a
// MeasureScope, the density the library's offset node rounds with; in a lookahead pass, which has no
// coordinates, density 1 (assumed).
package g3

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Placeable.PlacementScope.O(dp: Float): Int = with(coordinates as? Density ?: Density(1.0f)) { Dp(dp).roundToPx() }
