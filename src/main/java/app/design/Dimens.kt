package app.design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The Compose screens' spacings (app.ui.compose.OverlayContent): the screen's side padding, the
 * content padding and the gaps between its parts. Values assumed: no caller shows them.
 */
object Dimens {
    val screenPadding: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val titleSpacing: Dp = 8.dp
    val sectionSpacing: Dp = 24.dp
    val cardPadding: Dp = 12.dp
    val itemSpacing: Dp = 8.dp
}
