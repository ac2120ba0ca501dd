package camera.view;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/**
 * The camera's error listener: shows a camera error to the user in a dialog, and once the user
 * acknowledges it hands the error on to errorCallback (ErrorDialogClickListener).
 */
public final class ScreenHost {
    public static final String TAG = "CameraErrorListener";

    public final Context context;
    public final Function1 errorCallback;

    public ScreenHost(Context context, Function1 errorCallback) {
        this.context = context;
        this.errorCallback = errorCallback;
    }

    /** A dialog with the message; its one button passes the error on, and it can't be cancelled. */
    public void showError(int messageRes, Throwable error) {
        new AlertDialog.Builder(context)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, new ErrorDialogClickListener(this, error))
                .setCancelable(false)
                .show();
    }
}
