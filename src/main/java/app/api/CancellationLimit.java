/*
 * Enum with a single constant, TOO_MANY_CANCELLATIONS, and no other state.
 */
package app.api;

public enum CancellationLimit {
    TOO_MANY_CANCELLATIONS;

    private CancellationLimit() {
    }
}
