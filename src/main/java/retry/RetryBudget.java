package retry;

/**
 * The number of retries the scheme resolver (app.actions2.Resolver) allows (built with 5); it only
 * holds the count.
 */
public final class RetryBudget {
    public final int attempts;

    public RetryBudget(int attempts) {
        this.attempts = attempts;
    }
}
