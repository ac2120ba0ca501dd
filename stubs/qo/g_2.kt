// Stands in for Compose foundation's internal awaitAllPointersUp under a machine name (qo.g_2.d, as
// app.core.LaunchCoroutine's gesture loop calls it between gestures): suspends until no pointer is
// down, reading the pointer events on the given pass (served Compose UI 1.1.1's pointer scope).
package qo

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

object g_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, pass: PointerEventPass) {
        scope.awaitPointerEventScope {
            if (currentEvent.changes.any { it.pressed }) {
                do {
                    val event = awaitPointerEvent(pass)
                } while (event.changes.any { it.pressed })
            }
        }
    }
}
