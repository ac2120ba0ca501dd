package app;

import android.os.Build;

import app.common.NightMode;
import app.factory2.PreferenceStore;
import app.nightmode.AppCompatNightModeSetter;
import app.nightmode.NightModeSetter;
import app.nightmode.SystemNightModeSetter;
import app.system.SystemServices;

import com.lanviren.taxi.driver.DriverApp;

/**
 * The app's appearance (RideProcessor.getAppearance(), the component's appearanceProvider): the
 * night mode the driver chose, as app.core2.NightModeManager stores it (the same key and values),
 * applied at start; {@link #systemServices} gives the platform's UI mode manager, whose own night
 * mode RideProcessor logs.
 */
public final class Appearance {
    private static final String KEY = "NIGHT_MODE_STATE_KEY";

    public final PreferenceStore preferences;
    public final SystemServices systemServices;
    private final NightModeSetter setter;

    public Appearance(DriverApp app, PreferenceStore preferences) {
        this.preferences = preferences;
        this.systemServices = new SystemServices(app);
        // The platform's per-app night mode exists from Android 12 (API 31); AppCompat's before.
        this.setter = Build.VERSION.SDK_INT >= 31 ? new SystemNightModeSetter(app) : new AppCompatNightModeSetter();
    }

    /** The chosen mode; none stored, or an unknown value, reads as OFF (as NightModeManager reads it). */
    public NightMode mode() {
        String value = preferences.get(KEY);
        if ("NIGHT_MODE_STATE_ON".equals(value)) {
            return NightMode.ON;
        }
        if ("NIGHT_MODE_STATE_DEVICE_SPECIFIC".equals(value)) {
            return NightMode.AUTO;
        }
        return NightMode.OFF;
    }

    /** Applies the mode to the app's UI. */
    public void apply(NightMode mode) {
        setter.applyNightMode(mode);
    }
}
