/*
 * Read-only view of a count paired with a timestamp.
 */
package app.timing;

public interface ReadableCountedTimestamp {
    int getCount();

    long getTimestamp();
}
