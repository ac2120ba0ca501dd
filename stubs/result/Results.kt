// Stands in for kotlin.Result's companion under a renamed name (package `result`), as app.di.ComponentFactory
// kind 0 reads it around runCatching: ResultHolder.companion = Result's companion object.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package result

object ResultHolder {
    @JvmField
    val companion: Result.Companion = Result
}
