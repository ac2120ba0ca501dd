package com.lanviren.taxi.design.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The design system's switch as Kotlin source calls it (app.ui.compose.OverlayContent: checked,
 * modifier, enabled, the change callback, an interaction source): SwitchChecked in this package, the
 * compiled-form function with the same arguments in the same order (it renders enabled whatever the
 * flag), called with the current composer and no changed flags.
 */
@Composable
fun AppSwitch(
    checked: Boolean,
    modifier: Modifier,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    interactionSource: MutableInteractionSource?,
) {
    SwitchChecked(checked, modifier, enabled, onCheckedChange, interactionSource, currentComposer, 0)
}
