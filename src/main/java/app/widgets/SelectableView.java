package app.widgets;

/**
 * A view whose selections the pipeline builder binds, throttled, as events (EmailRequest.bindThrottled).
 */
public interface SelectableView {
    d50.m_2 selections();
}
