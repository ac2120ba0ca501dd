// Stands in for Compose's Path under its machine name (q2.i_2): a type alias handing on to the served
// androidx.compose.ui.graphics.Path (app.lambdas.TaggedLambda kind 6 draws one behind a node's content).
package q2

typealias i_2 = androidx.compose.ui.graphics.Path
