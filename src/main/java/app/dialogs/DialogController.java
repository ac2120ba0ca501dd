package app.dialogs;

/**
 * Controls a dialog shown over a screen; tasks2.TaskRunnable 7 dismisses the offer screen's one
 * when the screen resumes.
 */
public interface DialogController {
    void dismiss();
}
