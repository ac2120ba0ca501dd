package app.ui.views;

/**
 * A view element a presenter drives: its accessibility description, whether it shows and whether
 * it accepts input.
 */
public interface Dismissible {
    void setDescription(String description);

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);
}
