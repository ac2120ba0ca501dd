package app.widgets;

/**
 * A list view whose item selections the pipeline builder binds as events (EmailRequest.bindSelection).
 */
public interface IndexedView {
    d50.m_2 getItemSelections();
}
