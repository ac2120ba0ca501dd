package app.time;

/**
 * The clock a component reads once when it is made.
 */
public interface TimeSource {
    /** The current time in milliseconds. */
    long now();
}
