/*
 * A message dialog: header, button actions and the optional toolbar selection come from
 * ActionsModel, plus the message text.
 */
package dialogs;

import java.util.List;

import app.actions.ActionItem;

/** A message with a list of actions. */
public final class MessageDialogInfo extends ActionsModel {
    public final String message;

    public MessageDialogInfo(String header, String message, List<ActionItem> actions, ActionItem selected) {
        super(header, actions, selected);
        this.message = message;
    }
}
