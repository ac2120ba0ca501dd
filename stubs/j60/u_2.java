// Stands in for kotlin.Result under its machine name (j60.u_2), as compiled code names it: a boxed result
// holding the raw value a (a success value, or the failed-result value messaging.ParcelWriter.createFailure
// makes); the static a(value) is Result.exceptionOrNull on a raw value, handed on to the library's own
// kotlin.ResultKt.throwOnFailure (app.lambdas.TaggedLambda kind 18 boxes a decoded body; a9.SuspendBlock and
// app.coroutines.DispatchSuspendLambda read a and ask a(...) for the failure).
package j60;

public final class u_2 {
    public final Object a;

    public u_2(Object a) {
        this.a = a;
    }

    /** The exception a failed-result value carries; null for a success value. */
    public static Throwable a(Object value) {
        try {
            kotlin.ResultKt.throwOnFailure(value);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }
}
