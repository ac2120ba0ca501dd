// The Kotlin reflection runtime's source element under a renamed name (package `reporting`), the source an
// annotation visitor is given (dispatch.TaggedDelegate): resolves the file it comes from, if any.
package reporting

interface SourceRef {
    fun resolveSourceFile()
}
