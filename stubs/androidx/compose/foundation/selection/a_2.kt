// Stands in for Compose foundation's ToggleableKt under its machine name
// (androidx.compose.foundation.selection.a_2), as com.lanviren.taxi.design.composables.SwitchKt calls it:
// a(modifier, value, interactionSource, enabled, role, onValueChange) = Modifier.toggleable with no
// indication of its own (the switch draws its ripple on the thumb). Hands on to foundation.
package androidx.compose.foundation.selection

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object a_2 {
    @JvmStatic
    fun a(
        modifier: Modifier,
        value: Boolean,
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        role: Role,
        onValueChange: (Boolean) -> Unit,
    ): Modifier = modifier.toggleable(value, interactionSource, null, enabled, role, onValueChange)
}
