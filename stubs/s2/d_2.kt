// DrawScope's members as compiled code calls them (app.lambdas.TaggedLambda kind 9 draws with it):
// c() = its size packed as compiled code reads it (width's float bits high, height's low); the
// companion's I = drawRect with a Brush as compiled with Kotlin's default-argument mask (bit 1
// topLeft = Offset.Zero, 2 size = the scope's size less topLeft, 3 alpha = 1, 4 style = Fill; the
// colour filter and blend mode always the library's defaults); the companion's o = drawPath with a Brush
// (q2.f0_2, the held Brush) as compiled with the mask (bit 2 alpha = 1, 3 style = Fill, 4 colour filter =
// none, 5 blend mode = the default: app.lambdas.TaggedLambda kinds 6/7 pass 60, drawing a path or an
// outline's path behind the content).
package s2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

fun DrawScope.c(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

fun DrawScope.Companion.I(
    scope: DrawScope,
    brush: Brush,
    topLeft: Long,
    size: Long,
    alpha: Float,
    style: DrawStyle?,
    mask: Int,
) {
    val origin = if (mask and 2 != 0) Offset.Zero
        else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
    val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y)
        else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    scope.drawRect(
        brush = brush,
        topLeft = origin,
        size = area,
        alpha = if (mask and 8 != 0) 1.0f else alpha,
        style = if (mask and 16 != 0 || style == null) Fill else style,
    )
}

fun DrawScope.Companion.o(
    scope: DrawScope,
    path: Path,
    brush: q2.f0_2,
    alpha: Float,
    style: DrawStyle?,
    mask: Int,
) {
    scope.drawPath(
        path = path,
        brush = brush.brush,
        alpha = if (mask and 4 != 0) 1.0f else alpha,
        style = if (mask and 8 != 0 || style == null) Fill else style,
    )
}
