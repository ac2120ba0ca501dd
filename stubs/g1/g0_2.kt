// Stands in for a Compose foundation gesture event under its machine name (g1.g0_2; internal in the library):
// the value a gesture node's event channel carries (a9.SuspendBlock kind 15 receives one, kind 16 hands it
// to the node's handler): MouseWheelScrollingLogic's MouseWheelScrollDelta, the wheel's scroll delta in px
// and whether it applies at once (no smooth scrolling, or a precise wheel), as g1.m0 reads it.
package g1

import androidx.compose.ui.geometry.Offset

interface g0_2 {
    val value: Offset

    val shouldApplyImmediately: Boolean
}
