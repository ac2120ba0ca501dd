// Stands in for Compose foundation's IndicationKt under its machine name (androidx.compose.foundation.c_2),
// as com.lanviren.taxi.design.composables.SwitchKt calls it: a(modifier, interactionSource, indication) =
// Modifier.indication. Hands on to foundation.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: InteractionSource, indication: Indication?): Modifier =
        modifier.indication(interactionSource, indication)
}
