package tv;

/**
 * A screen scope's settings binding (app.navigation.ComponentHolder's fourth slot in kind 8):
 * createLoader gets it, so it is built before the loader, and reads no member of it.
 */
public interface Settings {
}
