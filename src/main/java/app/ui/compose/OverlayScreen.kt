@file:JvmName("OverlayScreen")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * OverlayContent with its colours as Compose's packed values (Long), the form app.ui.compose.SuccessState
 * (Java) can call compiled: the same arguments in the same order.
 */
@Composable
fun overlayContent(
    state: DriverScreenOverlayState,
    onBackClick: (Any?) -> Any?,
    messageColor: Long,
    switchBackgroundColor: Long,
    switchChecked: Boolean,
    onSwitchChanged: (Any?) -> Any?,
) {
    OverlayContent(state, onBackClick, Color(messageColor.toULong()), Color(switchBackgroundColor.toULong()), switchChecked, onSwitchChanged)
}
