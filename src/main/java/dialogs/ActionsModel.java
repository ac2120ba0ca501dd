package dialogs;

import java.util.List;

import app.actions.ActionItem;

/**
 * A dialog whose actions are listed as buttons (ActionDialogPresenter.showActions); selected, when
 * set, is also shown as the toolbar action.
 */
public abstract class ActionsModel extends DialogState {
    public final List<ActionItem> actions;
    public final ActionItem selected;

    protected ActionsModel(String header, List<ActionItem> actions, ActionItem selected) {
        super(header);
        this.actions = actions;
        this.selected = selected;
    }
}
