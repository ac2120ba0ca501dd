// Stands in for Compose UI's Color.Unspecified under the renamer's name colors.ColorValues.defaultColor, as
// com.lanviren.taxi.design.composables.SwitchKt hands it to the ripple (a colour as Compose's packed Long:
// unspecified = the ripple's own default colour).
package colors

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField
    val defaultColor: Long = Color.Unspecified.value.toLong()
}
