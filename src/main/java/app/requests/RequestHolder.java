package app.requests;

/**
 * Holds a pending request; tasks2.TaskRunnable 15 releases it (app.futures.RequestUtils).
 */
public interface RequestHolder {
    AutoCloseable getRequest();
}
