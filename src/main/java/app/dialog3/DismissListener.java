/*
 * On dismiss, schedules the presenter's false notification after its animation delay and notifies
 * the selection callback at once with a null second argument.
 */
package app.dialog3;

import android.content.DialogInterface;

import app.dialog4.DialogHostCallback;
import dialogs.DialogState;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final ActionDialogPresenter dialog;
    public final DialogState item;

    public DismissListener(ActionDialogPresenter dialog, DialogState item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ActionDialogPresenter presenter = this.dialog;
        DialogState state = this.item;
        presenter.handler.postDelayed(new DelayedNotifier(presenter, state, 0), presenter.animDurationMs);
        // This call happens synchronously, ahead of the posted false notification.
        DialogHostCallback selection = presenter.selection;
        if (selection != null) {
            selection.accept(state, null);
        }
    }
}
