// Stands in for kotlin.Result's pieces under renamed names (package `result`), as app.di.ComponentFactory kind 0
// reads them around runCatching: ResultCompanion = Result.Companion, ResultHolder.companion = that companion
// object, ResultFailed = Result.Failure (the failed value ParcelWriter.createFailure makes; internal to the
// standard library, reached with the Suppress below as the shrunk code reached it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package result

typealias ResultCompanion = Result.Companion

object ResultHolder {
    @JvmField
    val companion: ResultCompanion = Result
}

typealias ResultFailed = Result.Failure
