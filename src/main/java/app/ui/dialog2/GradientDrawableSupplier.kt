/*
 * A Supplier whose type picks what it builds for an AnimationState: type 0 a PaintDrawable with
 * the state's shape and shader factory, and any other type a GradientShaderFactory bound to the
 * state.
 */
package app.ui.dialog2

import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import app.core4.ListMerger
import java.util.function.Supplier

internal class GradientDrawableSupplier(
        val self: AnimationState,
        val type: Int
) : Supplier<Any> {

    override fun get(): Any {
        when (type) {
            0 -> {
                val gd = PaintDrawable()
                // The shader factory is created once and kept on the state
                gd.shaderFactory = (ListMerger.getOrCreate(self.shaderFactory,
                    GradientDrawableSupplier(self, 1)) as ShapeDrawable.ShaderFactory).also { self.shaderFactory = it }
                // Every drawable built here shares the single RectShape held by the state.
                gd.setShape(self.shape)
                return gd
            }
            else -> return GradientShaderFactory(self)
        }
    }
}
