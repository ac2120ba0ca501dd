package views;

/**
 * A bound element with an action to run when it is used.
 */
public interface ModelEntry extends ValueView {
    void setAction(Runnable action);
}
