// Compose ui-graphics' 4x4 Matrix operations on its float array under a renamed name (package `matrix`),
// as shared.TaggedDelegate kind 9 (the view-to-window matrix) calls them; hands on to Compose's Matrix.
package matrix

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

object Matrices {
    @JvmStatic
    fun setIdentity(values: FloatArray) = Matrix(values).reset()

    @JvmStatic
    fun translate(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)

    @JvmStatic
    fun fromMatrix(values: FloatArray, matrix: android.graphics.Matrix) = Matrix(values).setFrom(matrix)
}
