package actions;

/**
 * The event type that app.driver.ui.EventFactory's kind 20 wraps in a PanelActionMessage. No screen in the
 * tree sets that kind as its event factory, so no constant is known: none is written.
 */
public enum PanelAction {
}
