/*
 * Forwards any button click on the dialog to the host's error callback with the stored error, no
 * matter which button was pressed.
 */
package camera.view;

import android.content.DialogInterface;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final Throwable error;
    public final ScreenHost dialogHost;

    public ErrorDialogClickListener(ScreenHost dialogHost, Throwable error) {
        this.dialogHost = dialogHost;
        this.error = error;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialogHost.errorCallback.invoke(error);
    }
}
