package app.presenter;

/**
 * A reference to a presenter: tasks2.TaskRunnable 0 reads the one it points at and asks it to
 * post its state again.
 */
public interface PresenterRef {
    Object getTarget();
}
