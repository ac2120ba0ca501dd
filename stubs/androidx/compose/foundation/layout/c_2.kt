// Stands in for Compose foundation-layout's SizeKt under its machine name
// (androidx.compose.foundation.layout.c_2), as the Compose bodies (app.compose, app.compose2, app.ui3)
// call it, sizes given as the Dp's float value: a = Modifier.fillMaxWidth(), c = Modifier.fillMaxSize(),
// b = height, e = size, f = width (f(width) on the empty modifier, as app.ui3.IconTextButton calls it); com.lanviren.taxi.design.composables.SwitchKt's d(modifier, height, width) =
// requiredSize(width, height) and h(modifier) = wrapContentSize() (centred, bounded: the defaults).
// Hands on to foundation-layout.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun e(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun f(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun f(width: Float): Modifier = Modifier.width(Dp(width))

    @JvmStatic
    fun d(modifier: Modifier, height: Float, width: Float): Modifier = modifier.requiredSize(Dp(width), Dp(height))

    @JvmStatic
    fun h(modifier: Modifier): Modifier = modifier.wrapContentSize()
}
