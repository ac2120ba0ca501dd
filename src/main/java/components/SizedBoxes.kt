@file:JvmName("SizedBoxes")

package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An empty box of the given width and height in dp (app.ui3.IconLambda is its restart block, keeping the
 * width, height and modifier); the size is applied after the caller's modifier (assumed).
 */
@Composable
fun box(width: Int, height: Int, modifier: Modifier) {
    Box(modifier.size(width.dp, height.dp))
}
