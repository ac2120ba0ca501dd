// Stands in for kotlin.Result's internal constructor under a renamed name (package `outcome`), as
// app.dispatch.DispatchingThunk kind 21 calls it: Outcome(value) is a success, Outcome(Failures.of(e))
// a failure; hands on to kotlin.Result.
package outcome

import failures.Failures

fun Outcome(value: Any?): Result<Any?> =
    if (value is Failures.Failure) Result.failure(value.exception) else Result.success(value)
