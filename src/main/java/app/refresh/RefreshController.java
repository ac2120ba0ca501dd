package app.refresh;

/**
 * Refreshes its content; invalidated marks the content stale, so refresh() does the work
 * (tasks2.TaskRunnable 2 sets it first).
 */
public abstract class RefreshController {
    public boolean invalidated;

    public abstract void refresh();
}
