@file:JvmName("DriveMeHomeWidgets")

package app.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * The Drive Me Home screen's rides-used bar (app.compose.DriveMeHomeContent: the used count of the
 * limit, full width and the progress height): a determinate progress bar at used / limit, empty while
 * there is no limit.
 */
@Composable
fun usageProgress(used: Int, limit: Int, modifier: Modifier) {
    val progress = if (limit > 0) (used.toFloat() / limit).coerceIn(0f, 1f) else 0f
    LinearProgressIndicator(progress, modifier)
}

/**
 * The Drive Me Home screen's home or destination address button (app.compose.DriveMeHomeContent: the
 * address text, its click, the full-width tagged modifier, then an int the call passes as 3): the
 * address in an outlined button, the int read as the most lines the address takes (assumed), ellipsized
 * past them.
 */
@Composable
fun addressButton(text: String, onClick: () -> Unit, modifier: Modifier, maxLines: Int) {
    OutlinedButton(onClick, modifier) {
        Text(text, Modifier.fillMaxWidth(), maxLines = maxLines, overflow = TextOverflow.Ellipsis)
    }
}
