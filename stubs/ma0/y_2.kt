// Stands in for kotlinx.serialization's JSON string helpers under their machine name (ma0.y_2):
// a(value, builder) = printQuoted, the value written into the builder as a quoted JSON string with its
// escapes (app.core.DispatchFunction kind 28, a JSON object entry's key). Hands on to
// kotlinx-serialization-json's own printQuoted (internal to the library, reached as its other
// internal callers' stand-ins do).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ma0

import kotlinx.serialization.json.internal.printQuoted

object y_2 {
    @JvmStatic
    fun a(value: String, builder: StringBuilder) {
        builder.printQuoted(value)
    }
}
