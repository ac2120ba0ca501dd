@file:JvmName("BaseMessage")
@file:JvmMultifileClass

package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The text twin of app.ui3.DrawableIconKt.DrawableIcon (app.ui3.SwitchableLambda mode 0 restarts it with
 * the text, mode 1 DrawableIcon with the drawable id): the text in the icon's place. As in DrawableIcon,
 * enabled does not change what is drawn (assumed: Material's Text with its defaults).
 */
@Composable
fun message(text: String, modifier: Modifier, enabled: Boolean) {
    Text(text, modifier)
}
