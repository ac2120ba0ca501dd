package app.timing;

/**
 * Read-only view of a count paired with a timestamp.
 */
public interface CountedTimestamp2 {
    int getCount();

    long getTimestamp();
}
