package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui3.ClickableButton

/**
 * A screen's back button as Kotlin source calls it (app.ui.compose.OverlayContent: the icon's drawable,
 * the modifier, the click): the app's icon button, app.ui3.ButtonKt.ClickableButton, with its enabled
 * flag and title left at their defaults (default mask bits 4 and 0x20).
 */
@Composable
fun BackIconButton(iconRes: Int, modifier: Modifier, onClick: () -> Unit) {
    ClickableButton(iconRes, modifier, true, null, onClick, currentComposer, 0, 0x24)
}
