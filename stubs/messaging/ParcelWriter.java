// Stands in for the Kotlin standard library's kotlin.ResultKt under a renamed name: the helpers that
// compiled coroutine state machines call on a resumed result (Kotlin code cannot call them itself).
package messaging;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Rethrows the exception that a failed result carries; any other value passes. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The failed-result value that carries {@code exception}. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
