package events;

/**
 * The event type that app.driver.ui.EventFactory's kind 9 wraps in a TimeCorrectionMessage. No screen in the
 * tree sets that kind as its event factory, so no constant is known: none is written.
 */
public enum TimeCorrectionEvent {
}
