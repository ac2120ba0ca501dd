package dialogs;

import app.actions.ActionItem;

/** A message with one action, which is also its only button. */
public final class SimpleDialogInfo extends DialogState {
    public final String message;
    public final ActionItem action;

    public SimpleDialogInfo(String header, String message, ActionItem action) {
        super(header);
        this.message = message;
        this.action = action;
    }
}
