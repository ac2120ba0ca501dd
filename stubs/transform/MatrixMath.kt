// Compose's matrix product and its view-to-window matrix calculator under renamed names (package
// `transform`, shared.TaggedDelegate kind 9): multiply = Matrix.timesAssign (values becomes values x other);
// PointMapper = CalculateMatrixToWindow (fills values with the view's matrix to window coordinates).
package transform

import android.view.View
import androidx.compose.ui.graphics.Matrix

object MatrixMath {
    @JvmStatic
    fun multiply(values: FloatArray, other: FloatArray) = Matrix(values).timesAssign(Matrix(other))
}

interface PointMapper {
    fun mapPoints(view: View, values: FloatArray)
}
