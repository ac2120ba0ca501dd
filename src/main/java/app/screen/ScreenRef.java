package app.screen;

/**
 * A reference to a screen: tasks2.TaskRunnable 6 and 18 read the screen it points at.
 */
public interface ScreenRef {
    Object getTarget();
}
