@file:JvmName("ScreenSurfaceContent")

package surfaces

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The surface a Compose screen's content is drawn on (surfaces.ScreenSurface.render): the whole screen,
 * in the Material surface colour, the content on it. What the surface draws beyond hosting the content is
 * not shown (assumed: a plain screen-filling Surface).
 */
@Composable
fun screenSurface(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), content = content)
}
