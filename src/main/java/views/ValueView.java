package views;

/**
 * A bound element that shows one value and can be shown, hidden, enabled and disabled.
 */
public interface ValueView {
    void setValue(Object value);

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);
}
