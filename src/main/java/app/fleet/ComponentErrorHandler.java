package app.fleet;

/**
 * Handles a failed component (app.binding.TaskRunnable kind 28 runs handleError(); no call site builds
 * that kind yet).
 */
public interface ComponentErrorHandler {
    void handleError();
}
