package inputs;

/**
 * The event type that app.driver.ui.EventFactory's kind 19 wraps in a InputActionMessage. No screen in the
 * tree sets that kind as its event factory, so no constant is known: none is written.
 */
public enum InputAction {
}
