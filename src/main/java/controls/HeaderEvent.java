package controls;

/**
 * The event type that app.driver.ui.EventFactory's kind 21 wraps in a HeaderMessage. No screen in the
 * tree sets that kind as its event factory, so no constant is known: none is written.
 */
public enum HeaderEvent {
}
