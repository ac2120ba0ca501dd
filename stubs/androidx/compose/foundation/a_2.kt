// Stands in for Compose foundation's modifier functions under the machine name
// androidx.compose.foundation.a_2, as the Compose bodies call them: a = background(color, shape), the
// colour given as Compose's packed Color value (a Long); c = clickable(onClick) on an empty modifier.
// Hands on to foundation.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun c(onClick: Function0<Unit>): Modifier = Modifier.clickable(onClick = onClick)
}
