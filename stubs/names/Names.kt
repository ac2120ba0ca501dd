// The Kotlin reflection runtime's class id and simple name under renamed names (package `names`), as the
// binary-class visitors read them (dispatch.TaggedDelegate): a name's text is asText().
package names

data class SimpleName(private val text: String) {
    fun asText(): String = text
}

data class ClassRef(@JvmField val packageName: String, @JvmField val className: String)
