// Stands in for kotlin.Result's pieces under renamed names (package `result`), as app.di.ComponentFactory kind 0
// reads them around runCatching: ResultCompanion = Result.Companion, ResultHolder.companion = that companion
// object. Not written: ResultFailed (Result.Failure, the failed value ParcelWriter.createFailure makes: internal
// to the standard library, so no alias of it is visible to the reading file).
package result

typealias ResultCompanion = Result.Companion

object ResultHolder {
    @JvmField
    val companion: ResultCompanion = Result
}
