package alertdialog;

import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The alert dialog that an AlertDialogController lays out: an AppCompat dialog whose key events a
 * KeyEventForwarder can hand to the dialog's normal key dispatch.
 */
public class DispatcherStatus extends AppCompatDialog {
    public DispatcherStatus(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Dispatches the key event as the dialog does; true when something handled it. */
    public boolean forwardKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }
}
