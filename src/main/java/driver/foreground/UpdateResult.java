package driver.foreground;

/**
 * The outcome of an update request: a required update done (UPDATED), a recommended one under
 * way (UPDATING), or the user declined it (USER_CANCELLED). Order as ActionHandler's analytics
 * switch reads the ordinals (0 and 1 start, 2 cancel).
 */
public enum UpdateResult {
    UPDATED,
    UPDATING,
    USER_CANCELLED
}
