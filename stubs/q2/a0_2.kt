// Outline.Generic's e as compiled code reads it: its path (app.lambdas.TaggedLambda kind 7 draws an
// outline's path behind a node's content).
package q2

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path

val Outline.Generic.e: Path
    get() = path
