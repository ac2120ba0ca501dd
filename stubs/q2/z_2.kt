// Stands in for Compose's LinearGradient brush under the machine name q2.z_2 (its constructor is internal
// in the served library), as app.lambdas.TaggedLambda kind 9 builds it: the boxed colours (q2.q_2), their
// stops, start and end as packed Offsets (x's float bits high, y's low), the tile mode Clamp by default.
// Its shader is the served LinearGradientShader over the brush's size, an infinite start or end
// coordinate standing for the size's edge, as LinearGradient.createShader does.
package q2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

class z_2(
    private val colors: List<q_2>,
    private val stops: List<Float>?,
    private val start: Long,
    private val end: Long,
    private val tileMode: TileMode = TileMode.Clamp,
) : ShaderBrush() {

    override fun createShader(size: Size): Shader {
        val startX = Float.fromBits((start shr 32).toInt())
        val startY = Float.fromBits(start.toInt())
        val endX = Float.fromBits((end shr 32).toInt())
        val endY = Float.fromBits(end.toInt())
        val from = Offset(
            if (startX == Float.POSITIVE_INFINITY) size.width else startX,
            if (startY == Float.POSITIVE_INFINITY) size.height else startY,
        )
        val to = Offset(
            if (endX == Float.POSITIVE_INFINITY) size.width else endX,
            if (endY == Float.POSITIVE_INFINITY) size.height else endY,
        )
        return LinearGradientShader(from, to, colors.map { it.color() }, stops, tileMode)
    }
}
