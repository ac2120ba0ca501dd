package events;

/**
 * The event type that app.driver.ui.EventFactory's kind 3 wraps in a PromptMessage. No screen in the
 * tree sets that kind as its event factory, so no constant is known: none is written.
 */
public enum PromptEvent {
}
