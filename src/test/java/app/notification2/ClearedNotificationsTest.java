package app.notification2;

import static org.junit.Assert.assertEquals;

import app.factory2.PreferenceStore;
import app.theme.data.PermanentStorageUtils;

import com.lanviren.taxi.driver.DriverApp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kp.PairMapperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The records of cleared offer notifications (NotificationFeature 0, a plugin of DriverApp's processor), which keep a cleared one from showing again. */
@RunWith(RobolectricTestRunner.class)
public class ClearedNotificationsTest {
    /** The hourly pruning, which runs first as the processor starts, drops records older than an hour and keeps the rest. */
    @Test
    public void pruningDropsRecordsOlderThanAnHour() throws Exception {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        HashMap<String, Long> cleared = new HashMap<>();
        cleared.put("old", now - 2 * 3_600_000L);
        cleared.put("recent", now - 60_000L);
        PermanentStorageUtils.saveStringsMap(new PreferenceStore(app), "cleared_notifications", cleared);

        app.rideProcessor();
        Map<?, ?> kept = null;
        for (int i = 0; i < 50 && (kept == null || kept.size() != 1); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            kept = PermanentStorageUtils.loadStringsMap(new PreferenceStore(app), "cleared_notifications", new PairMapperFactory(10));
        }
        assertEquals(Set.of("recent"), kept.keySet());
    }
}
