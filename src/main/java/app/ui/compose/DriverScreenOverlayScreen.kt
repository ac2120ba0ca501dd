@file:JvmName("DriverScreenOverlayScreen")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * The driver screen overlay (bubble) settings screen, DriverScreenOverlayActivity's content (the
 * function the code calls under the machine name
 * com.google.android.gms.internal.measurement.b4_2.b, and ComposableContent mode 1 restarts):
 * nothing while the screen has no state yet (as the activity's compiled content, aa0.z_2 kind 3,
 * skips it), else ComposableContent mode 0, the screen's surface with OverlayContent in the colours
 * ThemeLocals.LOCAL_COLORS gives: the back button calls [onIntent] (OverlayCallback kind 0), the
 * bubble switch [onSwitchChanged] (kind 1), shown on while [overlayEnabled].
 */
@Composable
fun DriverScreenOverlayScreen(
    animatedBubble: DriverScreenOverlayState?,
    overlayEnabled: Boolean?,
    onIntent: (Any?) -> Any?,
    onSwitchChanged: (Any?) -> Any?,
) {
    if (animatedBubble == null) {
        return
    }
    val enabled = overlayEnabled == true
    val content = remember(animatedBubble, enabled, onIntent, onSwitchChanged) {
        ComposableContent(animatedBubble, onIntent, enabled, onSwitchChanged)
    }
    content.invoke(currentComposer, 0)
}
