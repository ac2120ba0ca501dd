package app.api;

/**
 * The outcome of an operation on a group of saved cards (CardsPresenter's per-tag action: the
 * mapped result of the card requests, ERROR when they fail, which BoundCallback 27 then handles).
 * Only ERROR is shown by a caller; SUCCESS is the assumed other outcome.
 */
public enum OperationResult {
    SUCCESS,
    ERROR
}
