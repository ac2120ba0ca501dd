// Stands in for Compose UI's Placeable.PlacementScope under its machine name (g3.i0_2): a type alias
// handing on to androidx.compose.ui.layout.Placeable.PlacementScope (the receiver of a layout's
// placement block; app.core.DispatchFunction's empty placement blocks take it). O(dp) = roundToPx of a dp
// value in the placing layout's density (app.lambdas.TaggedLambda kind 19, the offset node's placement
// block, which captures only the node and the placeable): the scope's coordinates are the placing
// layout's node coordinator, a MeasureScope, the density the library's offset node rounds with; in a
// lookahead pass, which has no coordinates, density 1 (assumed).
package g3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias i0_2 = androidx.compose.ui.layout.Placeable.PlacementScope

fun i0_2.O(dp: Float): Int = with(coordinates as? Density ?: Density(1.0f)) { Dp(dp).roundToPx() }
