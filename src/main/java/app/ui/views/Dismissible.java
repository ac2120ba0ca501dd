package app.ui.views;

/**
 * A view element a presenter drives: its accessibility description, whether it shows and whether
 * it accepts input. Elements without a view (ui.value.ComponentStub) have no description to set.
 */
public interface Dismissible {
    default void setDescription(String description) {
    }

    /**
     * The element's label (a ControlBinder's text, app.binding.PropertySetter 24): a text element
     * shows it (app.ui.widgets.TextValueView); any other reads it out as its description.
     */
    default void setLabel(String label) {
        setDescription(label);
    }

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);
}
