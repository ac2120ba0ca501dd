package app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * A check over a SharedPreferences file, by kind. Only kind 16 has a caller (BubbleController):
 * whether the driver switched the offer bubble on (the flag OverlayCallback writes; never written
 * reads as off, as MenuFragment and ForegroundStateListener read it).
 */
public final class PreferenceCheck implements Function1<Object, Object> {
    public final int kind;

    public PreferenceCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object preferences) {
        return ((SharedPreferences) preferences).getBoolean("DRIVER_BUBBLE_ENABLED", false);
    }
}
