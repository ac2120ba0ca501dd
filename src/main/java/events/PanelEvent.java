package events;

/**
 * The event type that app.driver.ui.EventFactory's kind 1 wraps in a PanelMessage. No screen in the
 * tree sets that kind as its event factory, so no constant is known: none is written.
 */
public enum PanelEvent {
}
