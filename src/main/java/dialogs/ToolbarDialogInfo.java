package dialogs;

import java.util.List;

import app.actions.ActionItem;

/**
 * A message with actions as buttons and a toolbar: a left action (always) and an optional right
 * one. The constructor's order is InstantBookingScreen's (the custom estimation dialog: no header,
 * the minute options, cancel on the left, the manual estimation on the right, the title text as
 * its message).
 */
public final class ToolbarDialogInfo extends DialogState {
    public final String message;
    public final List<ActionItem> actions;
    public final ActionItem rightAction;
    public final ActionItem leftAction;

    public ToolbarDialogInfo(String header, List<ActionItem> actions, ActionItem leftAction, ActionItem rightAction,
            String message) {
        super(header);
        this.message = message;
        this.actions = actions;
        this.rightAction = rightAction;
        this.leftAction = leftAction;
    }
}
