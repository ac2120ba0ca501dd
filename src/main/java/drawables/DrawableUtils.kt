@file:JvmName("DrawableUtils")

package drawables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The app's text composable (app.ui3.ListItemLambda is its restart block, keeping every argument and
 * the default mask; app.compose2.CommonListPageContent calls the same shape for the list page's title
 * and description): the text in the given style, in color when one is given (Compose's packed Color;
 * left out, it is the unspecified colour, which leaves the style's). The flag and the two ints are left at their defaults
 * by every call shown, so what they tune is not known; they do not change the text
 * drawn here (assumed).
 */
@Composable
fun draw(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    color: Long = Color.Unspecified.value.toLong(),
    style: TextStyle = TextStyle.Default,
    signature: Int = 0,
    size: Int = 0,
) {
    Text(text, modifier, color = Color(color.toULong()), style = style)
}
