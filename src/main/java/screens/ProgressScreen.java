package screens;

/**
 * A screen that shows its busy state in a progress overlay (app.handlers.MultiTaskHandler kind 0
 * reads it so: the overlay's dialog is dismissed once the work ends, unless the screen is
 * finishing).
 */
public interface ProgressScreen {
    ProgressOverlay getProgressOverlay();
}
