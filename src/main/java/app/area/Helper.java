package app.area;

/**
 * Something that brings itself up to date when asked (app.binding.TaskRunnable kind 6 runs update();
 * no call site builds that kind yet).
 */
public interface Helper {
    void update();
}
