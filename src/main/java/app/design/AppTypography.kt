package app.design

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The Compose screens' text styles (app.ui.compose.OverlayContent: the page title and body texts).
 * Sizes and weights assumed: no caller shows them.
 */
object AppTypography {
    val title: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
    val body: TextStyle = TextStyle(fontSize = 16.sp)
}
