@file:JvmName("Dividers")

package components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's divider (app.ui3.RouteLambda kind 0 is its restart block): Compose Material's Divider on the
 * given modifier, colour and thickness left at Material's defaults (assumed: only the modifier is passed).
 */
@Composable
fun divider(modifier: Modifier) {
    Divider(modifier)
}
