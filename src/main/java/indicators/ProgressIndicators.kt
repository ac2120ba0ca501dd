@file:JvmName("ProgressIndicators")

package indicators

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's progress indicator (app.ui3.RouteLambda's other kinds restart it): Compose Material's
 * indeterminate CircularProgressIndicator on the given modifier (assumed: only the modifier is passed, no
 * progress value).
 */
@Composable
fun indicator(modifier: Modifier) {
    CircularProgressIndicator(modifier)
}
