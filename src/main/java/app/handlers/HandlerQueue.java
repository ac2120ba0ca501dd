package app.handlers;

/**
 * A queue of handlers waiting to run; StatePredicate kind 17 passes the queues that still hold one.
 */
public interface HandlerQueue {
    boolean isEmpty();
}
