package app.ui.views;

/**
 * A view element a presenter drives: its accessibility description, whether it shows and whether
 * it accepts input. Elements without a view (ui.value.ComponentStub) have no description to set.
 */
public interface Dismissible {
    default void setDescription(String description) {
    }

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);
}
