// Stands in for Kotlin's collection helpers under a machine name (vn.a_2, the shrunk stdlib facade):
// u(items, separator, transform) = joinToString(separator, transform = transform), handing on to the
// Kotlin standard library (app.core2.DriverBubble kind 0 logs the updated remote config keys so).
// Its other outlined steps (a, m, q: app.ui.base.ThemeColors) are not written here.
package vn

object a_2 {
    @JvmStatic
    fun u(items: Iterable<*>, separator: CharSequence, transform: Function1<Any?, CharSequence>?): String =
        items.joinToString(separator, transform = transform)
}
