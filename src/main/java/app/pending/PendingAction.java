package app.pending;

/**
 * An action waiting to be run; StatePredicate kind 13 passes the slots that hold none.
 */
public interface PendingAction {
}
