package app.checks;

import android.os.Build;

import app.emulator.ValueProvider;

/**
 * A merged emulator check (a ValueProvider by kind); DeviceCheckSupplier's emulator chain builds
 * kind 11, the one check that needs no context: the build's own fields, as an emulator image sets
 * them (a generic fingerprint, an SDK or emulator model, the Genymotion maker, a generic brand and
 * device, the Google SDK product).
 */
public final class CheckProvider implements ValueProvider {
    public final int kind;

    public CheckProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public d50.u_2 provideValue() {
        if (kind != 11) {
            throw new IllegalStateException("CheckProvider kind " + kind + " is not built by any caller");
        }
        return e0.d_2.D(new q50.s1_2(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return isEmulatorBuild();
            }
        }, 2));
    }

    static boolean isEmulatorBuild() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for x86")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }
}
