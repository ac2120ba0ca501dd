// The clickable Material surface material.ButtonComponents.button hands on to (see there): Compose Material 1.0.0
// has no clickable Surface (Material 3's Surface(onClick, ...)), so its Surface on a clickable modifier with the
// button role, the ripple bounded by the shape.
@file:JvmName("ButtonSurface")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Surface
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

@Composable
fun clickableSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    color: Long,
    contentColor: Long,
    elevation: Float,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit,
) {
    val interactions = interactionSource ?: remember { MutableInteractionSource() }
    Surface(
        modifier.clip(shape).clickable(interactions, rememberRipple(), enabled, null, Role.Button, onClick),
        shape,
        Color(color.toULong()),
        Color(contentColor.toULong()),
        border,
        Dp(elevation),
        content,
    )
}
