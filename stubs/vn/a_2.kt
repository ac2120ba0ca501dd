// Stands in for Kotlin's collection helpers under a machine name (vn.a_2, the shrunk stdlib facade):
// u(items, separator, transform) = joinToString(separator, transform = transform), handing on to the
// Kotlin standard library (app.core2.DriverBubble kind 0 logs the updated remote config keys so).
// q(text) = the text is not blank (CharSequence.isNotBlank, outlined; app.ui.base.ThemeColors puts the
// sign-up event's authorization property only for a non-blank value; assumed). Its other outlined steps
// (a, m) are not written here.
package vn

object a_2 {
    @JvmStatic
    fun u(items: Iterable<*>, separator: CharSequence, transform: Function1<Any?, CharSequence>?): String =
        items.joinToString(separator, transform = transform)

    @JvmStatic
    fun q(text: CharSequence?): Boolean = text != null && text.isNotBlank()
}
