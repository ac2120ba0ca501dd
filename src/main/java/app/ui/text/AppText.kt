package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import drawables.draw

/**
 * The app's text composable as Kotlin source calls it (app.ui.compose.OverlayContent, colour as a
 * Color): hands on to drawables.DrawableUtils.draw, the same text composable in its compiled-form
 * shape (colour packed).
 */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle) {
    draw(text, modifier, color = color.value.toLong(), style = style)
}
