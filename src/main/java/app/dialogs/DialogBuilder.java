package app.dialogs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.actions.ActionItem;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import dialogs.DialogState;
import dialogs.FullscreenDialogInfo;
import dialogs.MessageDialogInfo;

/**
 * Collects a dialog's title, message and buttons (each a supplier of what choosing it reports and
 * its label) and builds the dialog model a screen's dialog host shows. Callers name it
 * DialogBuilder, DialogRequestBuilder, ChoiceDialogBuilder, ActionBuilder, PopupBuilder or
 * ListRequestBuilder, and its buttons positive/negative/neutral, primary/secondary, action/option/
 * cancel. Primary (positive) buttons are drawn as the main action, the others as secondary ones, in
 * the order they are added; the dismiss action is the close action in the dialog's toolbar. With
 * an icon the dialog is the full-screen kind.
 */
public final class DialogBuilder {
    /** The flags the callers pass (always 5); they pick nothing here. */
    public final int kind;
    public String title;
    public String message;
    public Object icon;
    private final List<ActionItem> actions = new ArrayList<>();
    private ActionItem dismissAction;

    public DialogBuilder(int kind) {
        this.kind = kind;
    }

    private void add(Supplier value, String label, ButtonStyle style) {
        actions.add(new ActionItem(value, new ButtonSpec(label, style)));
    }

    public void positiveButton(Supplier value, String label) {
        add(value, label, ButtonStyle.PRIMARY);
    }

    public void setPositive(Supplier value, String label) {
        positiveButton(value, label);
    }

    public void setPrimaryAction(Supplier value, String label) {
        positiveButton(value, label);
    }

    public void addPrimaryAction(Supplier value, String label) {
        positiveButton(value, label);
    }

    public void addPrimaryButton(Supplier value, String label) {
        positiveButton(value, label);
    }

    public void negativeButton(Supplier value, String label) {
        add(value, label, ButtonStyle.SECONDARY);
    }

    public void setNegative(Supplier value, String label) {
        negativeButton(value, label);
    }

    public void neutralButton(Supplier value, String label) {
        add(value, label, ButtonStyle.SECONDARY);
    }

    public void setNeutral(Supplier value, String label) {
        neutralButton(value, label);
    }

    public void addAction(Supplier value, String label) {
        add(value, label, ButtonStyle.SECONDARY);
    }

    public void addOption(Supplier value, String label) {
        add(value, label, ButtonStyle.SECONDARY);
    }

    public void addCancel(Supplier value, String label) {
        add(value, label, ButtonStyle.SECONDARY);
    }

    public void setCancelAction(Supplier value, String label) {
        addCancel(value, label);
    }

    public void setSecondaryAction(Supplier value, String label) {
        add(value, label, ButtonStyle.SECONDARY);
    }

    public void addSecondaryButton(Supplier value, String label) {
        setSecondaryAction(value, label);
    }

    public void setDismissAction(Supplier value, String label) {
        dismissAction = new ActionItem(value, new ButtonSpec(label, ButtonStyle.SECONDARY));
    }

    public DialogState build() {
        List<ActionItem> list = new ArrayList<>(actions);
        if (icon != null) {
            return new FullscreenDialogInfo(icon, title, message, null, list, dismissAction);
        }
        return new MessageDialogInfo(title, message, list, dismissAction);
    }
}
