// Stands in for Compose UI's PointerId equality as compiled code calls it (the value class's
// equals-impl0 over its Long), under the renamer's name; hands on to the served
// androidx.compose.ui.input.pointer.PointerId.
package support

import androidx.compose.ui.input.pointer.PointerId

object PointerIds {
    @JvmStatic
    fun idsEqual(id: PointerId, other: Long): Boolean = id.value == other
}
