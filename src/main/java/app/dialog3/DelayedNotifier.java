/*
 * Deferred notification to the presenter's callback: the dismiss listener posts kind 0, which
 * reports false, and the show listener posts kind 1, which reports true, each after the
 * presenter's animation delay.
 */
package app.dialog3;

import java.util.function.BiConsumer;

import dialogs.DialogState;

public final class DelayedNotifier implements Runnable {
    public final int kind;
    public final ActionDialogPresenter dialog;
    public final DialogState item;

    public DelayedNotifier(ActionDialogPresenter dialog, DialogState item, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The callback is read when the runnable runs, not when it was posted, so a
                // callback cleared during the delay is simply skipped.
                BiConsumer<DialogState, Boolean> callback = dialog.callback;
                if (callback != null) {
                    DialogState state = item;
                    Boolean bool = Boolean.FALSE;
                    callback.accept(state, bool);
                }
                return;
            default:
                BiConsumer<DialogState, Boolean> callback1 = dialog.callback;
                if (callback1 != null) {
                    DialogState state1 = item;
                    Boolean bool1 = Boolean.TRUE;
                    callback1.accept(state1, bool1);
                }
                return;
        }
    }
}
