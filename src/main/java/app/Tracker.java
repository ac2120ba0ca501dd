package app;

/**
 * The tracker of the processor's core component (CoreComponent.trackerProvider; RideProcessor
 * hands it to the sign-in session's profile loader). No caller reads a member of it.
 */
public interface Tracker {
}
