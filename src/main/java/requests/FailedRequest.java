package requests;

/**
 * A request that failed: ConsumerDispatcher 1 fails every sink still waiting on it with its error.
 */
public final class FailedRequest {
    public final Throwable error;

    public FailedRequest(Throwable error) {
        this.error = error;
    }
}
