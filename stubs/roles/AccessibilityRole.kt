// Stands in for Compose UI's semantics Role under the renamer's name roles.AccessibilityRole(value), as
// com.lanviren.taxi.design.composables.SwitchKt builds it from the role's int value (the value class's
// constructor is private): 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, ui's own values.
@file:JvmName("AccessibilityRoles")

package roles

import androidx.compose.ui.semantics.Role

fun AccessibilityRole(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> throw IllegalArgumentException("role $value")
}
