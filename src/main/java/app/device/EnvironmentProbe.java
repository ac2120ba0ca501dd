package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import app.emulator.EmulatorDetector;
import app.source2.CompositeSource;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * A merged callable: the kind picks the job, the target is the object it works on. Written kinds:
 * 2 and 3, EmulatorDetector's two detection modes (2: an emulator's package is installed,
 * 3: the phone number, device id or IMSI is one an emulator reports), and 18, the raw bytes of a
 * CompositeSource built from bytes. The other kinds' callers
 * (host resolvers, config suppliers, dispatch tasks) are not in the build yet.
 */
public final class EnvironmentProbe implements Callable<Object> {
    public final Object target;
    public final int kind;

    public EnvironmentProbe(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                return hasEmulatorPackage(((EmulatorDetector) target).getContext());
            case 3:
                return hasEmulatorTelephony(((EmulatorDetector) target).getContext());
            case 18:
                // app.source2.CompositeSource built from raw bytes: those bytes are its config.
                return ((CompositeSource) target).source;
            default:
                throw new IllegalStateException("EnvironmentProbe kind " + kind + " is not written");
        }
    }

    private static boolean hasEmulatorPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : EmulatorDetector.Companion.getEmulatorPackages()) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed: try the next one
            }
        }
        return false;
    }

    /** Needs the phone-state permission; without it the telephony manager throws, and the check fails. */
    @SuppressWarnings({"MissingPermission", "HardwareIds", "deprecation"})
    private static boolean hasEmulatorTelephony(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return false;
        }
        return Arrays.asList(EmulatorDetector.Companion.getEmulatorPhoneNumbers()).contains(telephony.getLine1Number())
                || Arrays.asList(EmulatorDetector.Companion.getEmulatorDeviceIds()).contains(telephony.getDeviceId())
                || Arrays.asList(EmulatorDetector.Companion.getEmulatorImsis()).contains(telephony.getSubscriberId());
    }
}
