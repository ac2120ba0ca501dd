/*
 * On show, reports true to the presenter's callback, either immediately or, when animate is set,
 * after the presenter's animation delay via a posted DelayedNotifier.
 */
package app.dialog3;

import android.content.DialogInterface;

import java.util.function.BiConsumer;

import dialogs.DialogState;

public final class ShowListener implements DialogInterface.OnShowListener {
    public final boolean animate;
    public final ActionDialogPresenter dialog;
    public final DialogState item;

    public ShowListener(boolean animate, ActionDialogPresenter dialog, DialogState item) {
        this.animate = animate;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        boolean shouldAnimate = this.animate;
        ActionDialogPresenter presenter = this.dialog;
        DialogState state = this.item;
        if (shouldAnimate) {
            presenter.handler.postDelayed(new DelayedNotifier(presenter, state, 1), presenter.animDurationMs);
        } else {
            // Without animation the callback runs synchronously inside onShow and is skipped when
            // null, matching the deferred path's null check.
            BiConsumer<DialogState, Boolean> callback = presenter.callback;
            if (callback != null) {
                callback.accept(state, Boolean.TRUE);
            }
        }
    }
}
