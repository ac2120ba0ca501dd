// Stands in for Compose UI's Placeable.PlacementScope under its machine name (g3.i0_2): a type alias
// handing on to androidx.compose.ui.layout.Placeable.PlacementScope (the receiver of a layout's
// placement block; app.core.DispatchFunction's empty placement blocks take it).
package g3

typealias i0_2 = androidx.compose.ui.layout.Placeable.PlacementScope
