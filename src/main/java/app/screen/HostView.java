package app.screen;

/**
 * The host-view role of a screen host (DriverScreenHost joins it with navigation and map layers).
 * Callers use it only as a type; it declares nothing.
 */
public interface HostView {
}
