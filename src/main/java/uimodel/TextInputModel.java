package uimodel;

import java.util.function.Consumer;

/**
 * A text input: its text as the value, text and focus-loss listeners, error, hint, assistive text
 * and the pattern the input must match. It is the field the app's field binders bind
 * (app.ui.views.TextFieldView: FieldsPresenter, IntegerBinder, ValueSetter, PropertySetter), its
 * members under this model's names (the TextField presenter app.ui.widgets.TextFieldView
 * implements these, TextFieldPresenter the binders' names).
 */
public interface TextInputModel extends app.ui.views.TextFieldView {
    void setOnTextChange(Consumer<String> listener);

    void setError(String text);

    void setPattern(String pattern);

    void setHint(String hint);

    void setOnFocusChange(Consumer<String> listener);

    void setAssistiveText(String text);

    void requestFocus();

    // The binders pass null to clear a text or to drop a listener; this model's members take an
    // empty text (which the field shows as none) and a listener that does nothing.
    @Override
    default void setErrorText(String text) {
        setError(text == null ? "" : text);
    }

    @Override
    default void setTopHint(String text) {
        setHint(text == null ? "" : text);
    }

    @Override
    default void setHelperText(String text) {
        setAssistiveText(text == null ? "" : text);
    }

    /** This model's focus listener hears the text as focus leaves the field. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void setFocusListener(Consumer<Boolean> listener) {
        setOnFocusChange(listener == null ? text -> { } : (Consumer) listener);
    }

    @Override
    default void requestInputFocus() {
        requestFocus();
    }

    @Override
    default void setChangeListener(Consumer<String> listener) {
        setOnTextChange(listener == null ? text -> { } : listener);
    }
}
