package app.lifecycle;

/**
 * A lifecycle event on a stream that SelectionFunctions kind 25 turns into a plain signal
 * (Preloader.INSTANCE); the event's content is never read, so it declares no member.
 */
public interface LifecycleEvent {
}
