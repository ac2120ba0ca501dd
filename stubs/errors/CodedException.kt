// Stands in for the payment SDK's coded exception under a renamed name (package `errors`), as
// app.dispatch.DispatchingThunk kind 21 builds it: an error code with the exception it wraps.
package errors

class CodedException(@JvmField val code: String, cause: Throwable) : Exception(cause.message, cause)
