package app.widgets;

/**
 * An input view whose edits the pipeline builder binds as events: its value changes
 * (EmailRequest.bindChanges) and its text changes, debounced (bindTextChanges).
 */
public interface InputView {
    d50.m_2 getChanges();

    d50.m_2 getTextChanges();
}
