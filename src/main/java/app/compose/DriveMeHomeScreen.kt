@file:JvmName("DriveMeHomeScreen")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.screen.ScreenConfig

/**
 * The Drive Me Home screen, DriverDriveMeHomeActivity's content (the function the code
 * calls under the machine name com.bumptech.glide.c_2.a, and app.compose.ComposableLambda stage 1
 * restarts): nothing while the screen has no state yet, else ComposableLambda stage 0, the screen's
 * surface with DriveMeHomeContent (the mode switch calls [onSwitchChanged], the home address row
 * [onAddressClick]) in the palette StateKeys.CALLBACK gives. No wrapper around it is shown, so the
 * palette's default applies (assumed).
 */
@Composable
fun DriveMeHomeScreen(
    state: ScreenConfig?,
    onSwitchChanged: (Boolean) -> Unit,
    onAddressClick: () -> Unit,
) {
    if (state == null) {
        return
    }
    val content = remember(state, onSwitchChanged, onAddressClick) {
        ComposableLambda(state, onAddressClick, onSwitchChanged)
    }
    content.invoke(currentComposer, 0)
}
