// The Kotlin reflection runtime's source element and its "no source file" constant under renamed names
// (package `sources`, dispatch.TaggedDelegate).
package sources

interface SourceElement : reporting.SourceRef

object SourceFiles {
    @JvmField
    val NO_SOURCE_FILE = Any()
}
