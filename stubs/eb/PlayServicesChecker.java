// Stands in for Play services' com.google.android.gms.common.GoogleApiAvailability under a shrunk name (machine
// package eb); hands on to GoogleApiAvailability.
package eb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesChecker {
    public static final PlayServicesChecker instance = new PlayServicesChecker();

    /** 0 (SUCCESS) when Play services of at least minVersion are installed and enabled. */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }

    /** The platform's dialog that resolves {@code errorCode}, its result delivered under requestCode. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener onCancel) {
        return GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, requestCode, onCancel);
    }

    /** The status name of {@code errorCode} (SERVICE_MISSING, SERVICE_DISABLED, ...). */
    public String getErrorString(int errorCode) {
        return GoogleApiAvailability.getInstance().getErrorString(errorCode);
    }
}
