// Stands in for Compose UI's Placeable under its machine name (g3.j0_2): a type alias handing on to
// androidx.compose.ui.layout.Placeable (what a layout's placement block places; app.lambdas.TaggedLambda
// kind 19).
package g3

typealias j0_2 = androidx.compose.ui.layout.Placeable
