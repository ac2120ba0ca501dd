package dialogs;

import java.util.List;

import app.actions.ActionItem;

/**
 * A message with actions as buttons and a toolbar: a left action (always) and an optional right
 * one.
 */
public final class ToolbarDialogInfo extends DialogState {
    public final String message;
    public final List<ActionItem> actions;
    public final ActionItem rightAction;
    public final ActionItem leftAction;

    public ToolbarDialogInfo(String header, String message, List<ActionItem> actions, ActionItem rightAction,
            ActionItem leftAction) {
        super(header);
        this.message = message;
        this.actions = actions;
        this.rightAction = rightAction;
        this.leftAction = leftAction;
    }
}
