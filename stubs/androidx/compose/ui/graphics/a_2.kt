// Stands in for Compose UI's GraphicsLayerModifierKt under its machine name (androidx.compose.ui.graphics.a_2),
// as app.ui3.AnimatedVisibilityContent calls it: c(modifier, marker, defaults) (the marker the compiled call passes null) = graphicsLayer with every argument
// at its default but those whose bit is clear in the compiled call's default mask; the one the call clears,
// bit 12, is clip (given true: the band is clipped to its bar). Hands on to Compose UI.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, marker: Any?, defaults: Int): Modifier =
        modifier.graphicsLayer(clip = defaults and 0x1000 == 0)
}
