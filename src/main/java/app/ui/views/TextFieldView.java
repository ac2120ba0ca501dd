package app.ui.views;

import java.util.function.Consumer;

/**
 * An editable text element: its error, hints, input pattern, focus and text-change listeners.
 */
public interface TextFieldView extends ValueView {
    void setErrorText(String text);

    void setTopHint(String text);

    void setHelperText(String text);

    void setPattern(String regex);

    void setFocusListener(Consumer<Boolean> listener);

    void requestInputFocus();

    void setChangeListener(Consumer<String> listener);
    /** The keyboard and input kind, as android.text.InputType flags. */
    void setInputType(int inputType);

    /**
     * Reports the field's current text to its change listener again, so the binder's data catches
     * up with what the field shows (FieldsPresenter.refresh(); assumed: no caller shows more).
     */
    void refresh();
}
