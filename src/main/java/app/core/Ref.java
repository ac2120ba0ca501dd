package app.core;

/**
 * Marker type that app.ui7.ScreenCallbacks combines with ConfigListener; no class reads a member
 * of it.
 */
public interface Ref {
}
