/*
 * Receives a Boolean check result and stores it with EnumPreferences.saveEnum in the given
 * preferences. The kind chosen at construction picks the key and the enum: kind 0 stores
 * Trigger.YES or NO under IS_EMULATOR_KEY, and any other kind stores RootState.YES or NO under
 * IS_ROOTED_KEY.
 */
package app.devicecheck;

import app.device.BootAwarePreferences;
import app.device.EnumPreferences;
import functions.ResultListener;
import app.logging.Logger2;
import app.root.RootState;

public final class DeviceFlagConsumer implements ResultListener {
    public final int kind;
    public final BootAwarePreferences preferences;

    public DeviceFlagConsumer(BootAwarePreferences preferences, int kind) {
        this.kind = kind;
        this.preferences = preferences;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches require obj to be a non-null Boolean: a null fails at booleanValue with
        // NullPointerException, and any other type fails the cast.
        switch (kind) {
            case 0: {
                Boolean value = (Boolean) obj;
                Logger2 logger = EnumPreferences.log;
                BootAwarePreferences prefs = this.preferences;
                EnumPreferences.saveEnum(prefs, "IS_EMULATOR_KEY",
                        value.booleanValue() ? Trigger.YES : Trigger.NO);
                return;
            }
            default: {
                Boolean value = (Boolean) obj;
                Logger2 logger = EnumPreferences.log;
                BootAwarePreferences prefs = this.preferences;
                EnumPreferences.saveEnum(prefs, "IS_ROOTED_KEY",
                        value.booleanValue() ? RootState.YES : RootState.NO);
                return;
            }
        }
    }
}
