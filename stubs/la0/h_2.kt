// Stands in for a kotlinx.serialization-json builder under its machine name la0.h_2, as
// app.core.DispatchFunction kind 8 uses it: a builder whose flag b that kind switches on (which JsonBuilder
// flag b is the code does not show; assumed a plain boolean flag, off by default).
package la0

class h_2 {
    @JvmField
    var b: Boolean = false
}
