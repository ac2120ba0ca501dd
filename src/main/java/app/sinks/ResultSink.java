package app.sinks;

/**
 * Takes the one result of a job (tasks2.TaskRunnable 14 completes it with no value).
 */
public interface ResultSink {
    void complete(Object result);
}
