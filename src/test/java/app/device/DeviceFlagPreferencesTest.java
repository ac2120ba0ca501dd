/*
 * Checks that DeviceFlagConsumer stores a device check's Boolean as an enum name in boot-aware
 * preferences. It also checks that EnumPreferences reads the name back from its static in-memory
 * cache, falling back to the preferences. Each test clears that shared cache first because it
 * outlives test instances.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.devicecheck.DeviceFlagConsumer;
import app.devicecheck.Trigger;
import app.root.RootState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceFlagPreferencesTest {

    private BootAwarePreferences prefs;

    @Before
    public void setUp() {
        // The cache is static; without clearing it, names from an earlier test would be read
        // instead of the preferences.
        EnumPreferences.cache.clear();
        prefs = new BootAwarePreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("ERASE_AFTER_RESTART_DEVICE_INFO_PREFS", Context.MODE_PRIVATE));
    }

    /**
     * Blocks on loadEnum's result; the supplier gives the constants the stored name is matched
     * against.
     */
    private Object load(String key, Object[] constants) {
        return EnumPreferences.INSTANCE.loadEnum(prefs, key, () -> constants).blockingGet();
    }

    @Test
    public void checkResultIsStoredAndReadBackFromMemoryThenPreferences() {
        // Kind 0 writes under IS_EMULATOR_KEY and kind 1 under IS_ROOTED_KEY; true is stored as
        // YES and false as NO.
        new DeviceFlagConsumer(prefs, 0).accept(Boolean.TRUE);
        new DeviceFlagConsumer(prefs, 1).accept(Boolean.FALSE);
        assertEquals("YES", prefs.getString("IS_EMULATOR_KEY", null));
        assertEquals(Trigger.YES, load("IS_EMULATOR_KEY", Trigger.values()));

        // After a process restart only the preferences hold the text.
        EnumPreferences.cache.clear();
        assertEquals(RootState.NO, load("IS_ROOTED_KEY", RootState.values()));
        // A read that falls back to the preferences puts the stored name into the cache.
        assertEquals("NO", EnumPreferences.cache.get("IS_ROOTED_KEY"));
    }

    @Test
    public void missingOrUnknownTextReadsAsNothingStored() {
        assertNull(load("IS_EMULATOR_KEY", Trigger.values()));
        // An unknown name reads as null, the same as nothing stored, rather than as an error.
        prefs.edit().putString("IS_EMULATOR_KEY", "MAYBE").commit();
        assertNull(load("IS_EMULATOR_KEY", Trigger.values()));
    }
}
