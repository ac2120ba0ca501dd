package app.info;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.actions.ActionItem;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import dialogs.DialogState;
import dialogs.FullscreenDialogInfo;

/**
 * Builds an info dialog (PermissionInfoPresenter's permission explanations): an image at the top
 * ({@link #header}), a title, a message, a note under it ({@link #icon}: the texts' note line, as
 * LocationPermissionFragment puts the permission info footer under its body) and one button, the
 * constructor's: its label, and the value choosing it reports. Built as the full-screen dialog
 * model (dialogs.FullscreenDialogInfo: image, title, message, additional text, actions), without a
 * close action.
 */
public final class InfoDialogBuilder {
    public final Supplier value;
    public final String buttonLabel;
    public Object header;
    public String title;
    public String message;
    public String icon;

    public InfoDialogBuilder(Supplier value, String buttonLabel) {
        this.value = value;
        this.buttonLabel = buttonLabel;
    }

    public DialogState build() {
        List<ActionItem> actions = new ArrayList<>(1);
        actions.add(new ActionItem(value, new ButtonSpec(buttonLabel, ButtonStyle.PRIMARY)));
        return new FullscreenDialogInfo(header, title, message, icon, actions, null);
    }
}
