/*
 * A ShapeDrawable shader factory whose mode depends on the constructor used. From an
 * AnimationState it builds a horizontal linear shimmer gradient. From a color array it builds a
 * radial gradient centered in the given size.
 */
package app.ui.dialog2

import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import kotlin.math.min

internal class GradientShaderFactory private constructor(
		val data: Any,
		val type: Int
) : ShapeDrawable.ShaderFactory() {

	constructor(self: AnimationState) : this(self, 0)

	constructor(colors: IntArray) : this(colors, 1)

	override fun resize(width: Int, height: Int): Shader {
		when(type) {
			0 -> {
				val self = data as AnimationState
				val v = self.view
				// The width comes from the view, not from the resize arguments, and is 0 when
				// there is no view.
				val w = if(v != null) v.width.toFloat() else 0f
				val colors = intArrayOf(self.colorStart, self.colorEnd, self.colorStart, self.colorEnd, self.colorStart, self.colorEnd, self.colorStart)
				val offset = self.shimmerOffset
				// Seven stops alternate the start and end colors 0.5 apart around the offset.
				// Example: offset 0.25 gives -1.25, -0.75, -0.25, 0.25, 0.75, 1.25, 1.75, so only
				// two stops fall inside 0 to 1.
				val positions = floatArrayOf(offset - 1.5f, offset - 1.0f, offset - 0.5f, offset, 0.5f + offset, 1.0f + offset, 1.5f + offset)
				return LinearGradient(0f, 0f, w, 0f, colors, positions, Shader.TileMode.CLAMP)
			}
			else -> {
				val w = width
				val h = height

				var r = 1f
				// The radius is the shorter side: 200x100 gives r 100 centered at (100, 50). A
				// zero size falls back to radius 1, since RadialGradient rejects a radius that is
				// not positive.
				if(w > 0  &&h  > 0) r = min(w, h).toFloat()

				val cx = w * 0.5f
				val cy = h * 0.5f
				val colors = data as IntArray

				return RadialGradient(cx, cy, r, colors, null, Shader.TileMode.CLAMP)
			}
		}
	}
}
