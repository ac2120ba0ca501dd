// ContentDrawScope's b() as compiled code calls it (app.lambdas.TaggedLambda kinds 6 and 7 draw behind a
// node's content): drawContent (the node's own content, drawn first).
package i3

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

fun ContentDrawScope.b() = drawContent()
