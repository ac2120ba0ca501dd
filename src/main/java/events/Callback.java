package events;

/**
 * An event that a screen component's onEvent receives (ArrowKeyHandler closes on IdleEvent and
 * ignores the rest); a marker with no members of its own.
 */
public interface Callback {
}
