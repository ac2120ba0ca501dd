// Stands in for Compose UI's ContentDrawScope under its machine name (i3.e0_2), as app.lambdas.TaggedLambda
// kinds 6 and 7 draw behind a node's content: a type alias handing on to
// androidx.compose.ui.graphics.drawscope.ContentDrawScope; b() = drawContent (the node's own content,
// drawn first).
package i3

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias e0_2 = ContentDrawScope

fun ContentDrawScope.b() = drawContent()
