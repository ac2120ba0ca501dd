package viewbinding;

/**
 * A bound element that can be shown or hidden and enabled or disabled.
 */
public interface Dismissible {
    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}
