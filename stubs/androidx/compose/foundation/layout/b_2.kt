// Stands in for Compose foundation-layout's PaddingKt under its machine name
// (androidx.compose.foundation.layout.b_2), as the Compose bodies call it, padding given as the Dp's
// float value: b = padding(horizontal, vertical); d = padding(start, top, end, bottom) with the
// default-argument mask of the compiled call (bit 0 start, 1 top, 2 end, 3 bottom: a set bit leaves
// that side at 0), every side the mask does not default taking the one value given. Hands on to
// foundation-layout. c() = Modifier.padding(horizontal = app.theme.Dimens.spacing) (ItemRowRenderer reads
// that spacing right before it, and the list page's title and rows take it; assumed).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object b_2 {
    @JvmStatic
    fun b(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    @JvmStatic
    fun c(): Modifier = Modifier.padding(horizontal = Dp(app.theme.Dimens.spacing))

    @JvmStatic
    fun d(modifier: Modifier, value: Float, mask: Int): Modifier {
        fun side(bit: Int) = if (mask and bit != 0) Dp(0f) else Dp(value)
        return modifier.padding(start = side(1), top = side(2), end = side(4), bottom = side(8))
    }
}
