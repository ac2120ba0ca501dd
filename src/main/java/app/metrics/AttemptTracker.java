package app.metrics;

/**
 * Records one connection attempt: when it was made and the backoff delay it was given
 * (app.binding.TaskRunnable kind 26, after each endpoint picked).
 */
public interface AttemptTracker {
    void record(long timeMillis, long delayMillis);
}
