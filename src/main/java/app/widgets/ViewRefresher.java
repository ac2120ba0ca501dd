package app.widgets;

/**
 * A view that redraws itself from its state (tasks2.TaskRunnable 5).
 */
public interface ViewRefresher {
    void refresh();
}
