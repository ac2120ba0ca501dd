package controls;

/**
 * The event type that app.driver.ui.EventFactory's its default kind wraps in a AlertMessage. No screen in the
 * tree sets that kind as its event factory, so no constant is known: none is written.
 */
public enum AlertEvent {
}
