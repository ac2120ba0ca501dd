// Stands in for Compose foundation's Android overscroll factory input (foundation is not served)
// under a renamed name: the context, density, glow colour and draw padding an edge-effect overscroll
// is built with (app.map.ViewMapper kind 25 makes one from the composition locals).
package app.dispatch3

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

data class DispatchContext(val context: Context, val density: Density, val glowColor: Color, val drawPadding: Dp)
