// Compose UI's PointerInputChange (androidx.compose.ui.input.pointer) as compiled code reads it:
// `i` = its pointer type as compiled code
// reads the value class (PointerType: 0 Unknown, 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser), as
// app.core.DispatchFunction kind 2 (Compose foundation's scrollable drag check: any pointer but a
// mouse) compares it.
package c3

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

val PointerInputChange.i: Int
    get() = when (type) {
        PointerType.Touch -> 1
        PointerType.Mouse -> 2
        PointerType.Stylus -> 3
        PointerType.Eraser -> 4
        else -> 0
    }
