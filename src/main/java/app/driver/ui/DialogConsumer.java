/*
 * Handles values pushed to an AccountMenuScreen, and the constructor's mode picks the handler.
 * Mode 0 builds a fullscreen attention dialog with cancel and confirm actions and a separate
 * dismiss action. Mode 1 exits the screen. Any other mode shows a simple blocked-account dialog
 * whose message depends on the BlockReason. Both dialogs are shown through
 * screen.presenter.dialogs.show. Each handler casts the incoming value to the type its mode
 * expects, so a value of the wrong type for the mode fails with ClassCastException.
 */
package app.driver.ui;

import app.api.BlockReason;
import app.factory3.ConstantFactory;
import dialogs.SimpleDialogInfo;
import dialogs.FullscreenDialogInfo;
import app.presenter2.EventFactory;
import app.driver.core.EmptyImageSource;
import app.actions.ActionItem;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;

import java.util.ArrayList;

public final class DialogConsumer implements g50.f_2 {
    public final int mode;
    public final AccountMenuScreen presenter;

    public DialogConsumer(AccountMenuScreen presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
        case 0: {
            Boolean confirmed = (Boolean) value;

            ArrayList<ActionItem> actions = new ArrayList<>();
            EventFactory dismissFactory = new EventFactory(8);
            ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
            // dismissAction goes to the dialog as its own argument and is not added to actions, so
            // it is not one of the listed buttons.
            ButtonSpec dismissSpec = new ButtonSpec("", primaryStyle);
            ActionItem dismissAction = new ActionItem(dismissFactory, dismissSpec);
            AccountMenuScreen screen = this.presenter;
            EmptyImageSource icon = screen.iconLoader.getIcon("DIALOG_ATTENTION");
            String title = screen.resourceSource.getAttentionTitle();
            String message = screen.resourceSource.getAttentionMessage();
            ConstantFactory cancelFactory = new ConstantFactory(13);
            String cancelText = screen.strings.getCancelText();
            ButtonSpec cancelSpec = new ButtonSpec(cancelText, ButtonStyle.SECONDARY);
            ActionItem cancelAction = new ActionItem(cancelFactory, cancelSpec);

            // Insertion order sets the button order: cancel first, then confirm.
            actions.add(cancelAction);
            EventFactory confirmFactory = new EventFactory(8);
            String confirmText = screen.strings.getConfirmText();
            ButtonSpec confirmSpec = new ButtonSpec(confirmText, primaryStyle);
            ActionItem confirmAction = new ActionItem(confirmFactory, confirmSpec);
            actions.add(confirmAction);

            // The list holds the two actions added above, so the dialog is shown and the method
            // returns before the throw.
            if (actions.size() != 0) {
                FullscreenDialogInfo dialog = new FullscreenDialogInfo(icon, title, message, null, actions, dismissAction);
                screen.presenter.dialogs.show(dialog);
                return;
            }

            throw new RuntimeException("SelectionDialog should have at least one action to select");
        }
        case 1: {
            e50.c_2 subscription = (e50.c_2) value;
            // Mode 1 exits the screen as soon as it receives its value, and it passes true to
            // exit.
            this.presenter.exit(true);
            return;
        }
        default: {
            BlockReason reason = (BlockReason) value;

            EventFactory closeFactory = new EventFactory(8);
            AccountMenuScreen screen = this.presenter;
            String closeText = screen.strings.getCloseText();
            ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
            ButtonSpec closeSpec = new ButtonSpec(closeText, primaryStyle);
            ActionItem closeAction = new ActionItem(closeFactory, closeSpec);
            String title = screen.strings.getBlockedTitle();
            String message;
            // A null reason uses the default message from resourceSource and is never switched on.
            if (reason == null) {
                message = screen.resourceSource.getDefaultBlockMessage();
            } else {
                // Ordinal 0 takes its text from strings and ordinal 1 from resourceSource. Any
                // other ordinal throws IncompatibleClassChangeError, so a new BlockReason constant
                // needs its own case here.
                switch (reason.ordinal()) {
                    case 0:
                        message = screen.strings.getFirstBlockMessage();
                        break;
                    case 1:
                        message = screen.resourceSource.getSecondBlockMessage();
                        break;
                    default:
                        throw new IncompatibleClassChangeError();
                }
            }

            SimpleDialogInfo dialog = new SimpleDialogInfo(title, message, closeAction);
            screen.presenter.dialogs.show(dialog);
            return;
        }
        }
    }
}
