// Stands in for kotlin.ResultKt.createFailure under a renamed name (package `failures`): the failure
// form outcome.Outcome turns into a failed kotlin.Result.
package failures

object Failures {
    class Failure(@JvmField val exception: Throwable)

    @JvmStatic
    fun of(exception: Throwable): Any = Failure(exception)
}
