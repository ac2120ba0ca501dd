package dialogs;

import java.util.List;

import app.actions.ActionItem;

/**
 * The full-screen dialog: an icon, a message, an additional text, its actions as buttons and, when
 * closeAction is set, a close icon that reports it.
 */
public final class FullscreenDialogInfo extends DialogState {
    public final Object icon;
    public final String message;
    public final String additionalInfo;
    public final List<ActionItem> actions;
    public final ActionItem closeAction;

    public FullscreenDialogInfo(Object icon, String header, String message, String additionalInfo,
            List<ActionItem> actions, ActionItem closeAction) {
        super(header);
        this.icon = icon;
        this.message = message;
        this.additionalInfo = additionalInfo;
        this.actions = actions;
        this.closeAction = closeAction;
    }
}
