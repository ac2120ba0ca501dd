package app.session3;

/**
 * Declares a resume that takes a Continuation, plus boxed getters for a flag, a scope and a
 * timeout.
 */
public interface ResultSource {
    Boolean getCachedFlag();

    Object resume(kotlin.coroutines.Continuation<?> continuation);

    kotlin.time.Duration getScope();

    Double getTimeout();
}
