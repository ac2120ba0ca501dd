package uimodel;

/**
 * A clickable element that shows one value.
 */
public interface ModelEntry extends ValueSink {
    void setOnClick(Runnable runnable);
}
