package uimodel;

import java.util.function.Consumer;

/**
 * A text input: its text as the value, text and focus-loss listeners, error, hint, assistive text
 * and the pattern the input must match.
 */
public interface TextInputModel extends app.ui.views.ValueView {
    void setOnTextChange(Consumer<String> listener);

    void setError(String text);

    void setPattern(String pattern);

    void setHint(String hint);

    void setOnFocusChange(Consumer<String> listener);

    void setAssistiveText(String text);

    void requestFocus();
}
