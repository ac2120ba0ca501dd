package app.provider2;

import android.os.Build;

/**
 * The first provider ProviderRegistry lists: the vendor power manager whose restrictions the app
 * names "Device battery saver" and "App launch management" (EMUI's App launch screen). Supported
 * when the device's maker is Huawei (assumed: nothing in the code names the vendor).
 */
public final class PrimaryProvider implements Provider {
    @Override
    public boolean isSupported() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
