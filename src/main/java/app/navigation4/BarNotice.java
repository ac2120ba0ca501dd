package app.navigation4;

/**
 * The no-connection bar that ActivityNavigator keeps (navigationHandler) while the connection is
 * lost, so that every modal activity attached later shows it again (ActivityTracker): the message,
 * the action button's text, the action and what runs when the bar is dismissed. The last three are
 * null for a bar without an action (StatusPollTask's).
 */
public final class BarNotice {
    public final String text;
    public final String actionText;
    public final Runnable action;
    public final Runnable onDismiss;

    public BarNotice(String text, String actionText, Runnable action, Runnable onDismiss) {
        this.text = text;
        this.actionText = actionText;
        this.action = action;
        this.onDismiss = onDismiss;
    }
}
