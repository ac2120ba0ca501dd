package app.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A merged callable over the application context; ConnectivityMonitor.observeRestartState builds
 * kind 0, the device-info signals that ValueMapper 9 zips with the emulator and root flags. The
 * list's readers (ui4.ActionConsumer 6, SwitchConsumer 7, through com.bumptech.glide.e_2.s) take
 * the mobile operator from it, so kind 0 gives the OPERATOR signal (the network operator's name,
 * left out when the device reports none).
 */
public final class DeviceInfoTask implements Callable<List> {
    public final Context context;
    public final int kind;

    public DeviceInfoTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public List call() {
        if (kind != 0) {
            throw new IllegalStateException("DeviceInfoTask kind " + kind + " is not built by any caller");
        }
        List signals = new ArrayList();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            DeviceSignals.addSignal("OPERATOR", telephony.getNetworkOperatorName(), signals);
        }
        return signals;
    }
}
