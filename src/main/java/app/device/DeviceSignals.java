/*
 * Collects device signals. It caches the app standby bucket in a static field after the first
 * query, and adds normalized key/value entries to a list for callers such as DeviceFlagConsumer.
 */
package app.device;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

import app.model3.StringEntry;

import app.core4.ListMerger;

import app.version.LogLevel;

import app.logging.Logger2;

public abstract class DeviceSignals {

    public static final Logger2 LOG = Logger2.forClass(DeviceSignals.class);

    // Integer.MIN_VALUE means not queried yet; null means unavailable
    public static Integer STANDBY_BUCKET = Integer.MIN_VALUE;

    /**
     * Queries only once: afterwards the field holds the bucket or null, and later calls return
     * that. Below Android P, or if the query throws, null is stored.
     */
    public static Integer getStandbyBucket(Context context) {
        if (STANDBY_BUCKET != null && STANDBY_BUCKET.intValue() == Integer.MIN_VALUE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    STANDBY_BUCKET = ((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE)).getAppStandbyBucket();
                } catch (Exception exception) {
                    LOG.log(LogLevel.DEBUG, exception, "Exception during detecting app's standby bucket");
                    STANDBY_BUCKET = null;
                }
            } else {
                STANDBY_BUCKET = null;
            }
        }
        return STANDBY_BUCKET;
    }

    public static void addSignal(String key, String value, List output) {
        String normalized = ListMerger.normalize(value);
        if (ListMerger.isValid(normalized)) {
            // The key gets an ANDROID_ prefix, so EMULATOR becomes ANDROID_EMULATOR; a value
            // rejected by isValid adds nothing.
            output.add(new StringEntry("ANDROID_".concat(key), normalized));
        }
    }
}
