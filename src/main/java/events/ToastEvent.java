package events;

/**
 * The event type that app.driver.ui.EventFactory's kind 15 wraps in a ToastMessage. No screen in the
 * tree sets that kind as its event factory, so no constant is known: none is written.
 */
public enum ToastEvent {
}
