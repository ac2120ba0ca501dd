// Stands in for Compose's Outline.Generic under its machine name (q2.a0_2): a type alias handing on to the
// served androidx.compose.ui.graphics.Outline.Generic; e = its path, as compiled code reads it
// (app.lambdas.TaggedLambda kind 7 draws an outline's path behind a node's content).
package q2

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

typealias a0_2 = Outline.Generic

val Outline.Generic.e: Path
    get() = path
