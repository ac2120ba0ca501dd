// Stands in for Compose Material's Icon(painter, contentDescription, modifier, tint) under the renamer's name
// icons.IconViews.icon, as app.ui3.DrawableIconKt calls it in its compiled form (the tint as Color's packed
// Long, then the composer, changed and default flags; a defaulted tint is Icon's own default, the content
// colour at the content alpha); hands on to androidx.compose.material.Icon.
@file:JvmName("IconViews")

package icons

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong()) {
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}
