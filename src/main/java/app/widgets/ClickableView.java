package app.widgets;

/**
 * A view whose clicks the pipeline builder binds as events (EmailRequest.bindClicks).
 */
public interface ClickableView {
    d50.m_2 clicks();
}
