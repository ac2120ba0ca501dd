// An R8-outlined string builder under a renamed name (package `camera`), as shared.TaggedDelegate kind 5
// calls it: appends three parts and returns the text.
package camera

object Outlines {
    @JvmStatic
    fun concat(builder: StringBuilder, first: String, second: String, third: String): String =
        builder.append(first).append(second).append(third).toString()
}
