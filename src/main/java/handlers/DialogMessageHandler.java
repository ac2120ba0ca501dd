package handlers;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Delivers a dialog's button-click messages on the main thread: a message whose `what` is a
 * DialogInterface button (-1 positive, -2 negative, -3 neutral) calls its OnClickListener (`obj`)
 * with the dialog; MSG_DISMISS dismisses the dialog in `obj`.
 */
public final class DialogMessageHandler extends Handler {
    public static final int MSG_DISMISS = 1;

    /** The dialog the clicks are reported for; weak, so a pending message does not keep it alive. */
    public WeakReference dialogReference;

    public DialogMessageHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_POSITIVE:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_NEUTRAL:
                DialogInterface dialog = dialogReference == null ? null : (DialogInterface) dialogReference.get();
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                return;
            case MSG_DISMISS:
                ((DialogInterface) msg.obj).dismiss();
                return;
            default:
                return;
        }
    }
}
