// Stands in for Material 3's MinimumInteractiveModifier (the element of
// Modifier.minimumInteractiveComponentSize(); `a` its instance under the machine name), as
// com.lanviren.taxi.design.composables.SwitchKt puts it before its toggleable. Material 3 is not in the
// build (it needs a newer Compose UI), so it is written as the library lays it out: the content measured
// as given, the node at least 48 dp each way, the content centred in it.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp

object MinimumInteractiveModifier {
    @JvmField
    val a: Modifier = Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        val sizePx = 48.dp.roundToPx()
        val width = maxOf(placeable.width, sizePx)
        val height = maxOf(placeable.height, sizePx)
        layout(width, height) {
            placeable.place((width - placeable.width) / 2, (height - placeable.height) / 2)
        }
    }
}
