package app.ui.views;

/**
 * A clickable element that shows one (text) value: the runnable runs when it is used.
 */
public interface ModelEntry extends ValueView {
    void setOnClick(Runnable runnable);
}
