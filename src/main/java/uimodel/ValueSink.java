package uimodel;

/**
 * Receives one value to show.
 */
public interface ValueSink {
    void setValue(Object value);
}
