package app.overlays;

/**
 * An overlay shown over a tutorial page; the page dismisses it before it finishes.
 */
public interface Overlay {
    void dismiss();
}
