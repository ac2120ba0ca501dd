// Stands in for the data transport's Encoding and Priority (com.google.android.datatransport) under
// renamed names (package `app.encoding`), as app.factory2.MultiDispatchLambda's copy of the transport
// runtime's event store reads them: an encoding by its name (`name`), the three event priorities.
package app.encoding

class Encoding(@JvmField val name: String) {
    override fun equals(other: Any?): Boolean = other is Encoding && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "Encoding{name=\"$name\"}"
}

enum class Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
