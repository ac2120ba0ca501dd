package app.mvi;

/**
 * What a screen hands to its presenter's {@code onEvent}: one user action or screen event.
 */
public interface ViewAction {
}
