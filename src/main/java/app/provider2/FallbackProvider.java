package app.provider2;

import android.os.Build;

/**
 * The second provider ProviderRegistry lists, used when PrimaryProvider is not supported: the same
 * vendor power manager on devices sold under the Honor brand (assumed: nothing in the code
 * names the vendor).
 */
public final class FallbackProvider implements Provider {
    @Override
    public boolean isSupported() {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.BRAND);
    }
}
