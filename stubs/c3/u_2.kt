// Stands in for Compose UI's PointerInputScope under its machine name (c3.u_2: the receiver of
// app.core.LaunchCoroutine's gesture loop, Compose foundation's forEachGesture): the served interface.
package c3

typealias u_2 = androidx.compose.ui.input.pointer.PointerInputScope
