package com.google.android.material.datepicker;

import android.os.Message;
import android.view.View;

import alertdialog.AlertDialogController;
import handlers.DialogMessageHandler;

/**
 * The app's own merged click listener under a machine name (not a Material class despite the
 * package), one kind per caller. Kind 1: a tap on one of an AlertDialogController's buttons sends
 * that button's click message, if it has one, then dismisses the dialog.
 */
public final class l implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public l(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                AlertDialogController controller = (AlertDialogController) owner;
                Message click = null;
                if (view == controller.buttonPositive && controller.buttonPositiveMessage != null) {
                    click = Message.obtain(controller.buttonPositiveMessage);
                } else if (view == controller.buttonNegative && controller.buttonNegativeMessage != null) {
                    click = Message.obtain(controller.buttonNegativeMessage);
                } else if (view == controller.buttonNeutral && controller.buttonNeutralMessage != null) {
                    click = Message.obtain(controller.buttonNeutralMessage);
                }
                if (click != null) {
                    click.sendToTarget();
                }
                controller.dialogHandler.obtainMessage(DialogMessageHandler.MSG_DISMISS, controller.dialog).sendToTarget();
                return;
            }
            default:
                throw new IllegalStateException("l kind " + kind + " has no click action");
        }
    }
}
