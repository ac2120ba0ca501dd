package app.tutorial;

import app.overlays.Overlay;

/**
 * A tutorial page: the overlay it shows, if any, and how it finishes (tasks2.TaskRunnable 22
 * dismisses the overlay, clears it and finishes the page).
 */
public abstract class TutorialPage {
    public Overlay overlay;

    public abstract void finish();
}
