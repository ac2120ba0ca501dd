package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.api.ApiDisposeObject;
import app.api.ObjectType;
import app.api.UpdateOfferDriverMessage;
import app.factory2.PreferenceStore;
import app.model3.Envelope;
import app.model3.Identifier;
import app.ride.processor.RideProcessor;
import app.theme.data.PermanentStorageUtils;

import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import message.Message2;

import kp.PairMapperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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

    /**
     * The server's end of two shown offers (NotificationFeature 0 follows the disposed offers): the
     * one the driver rejected has its notification cancelled and recorded as cleared at once; the
     * one another driver won keeps its notification, its cancel queued on the offer's ride wrapper
     * (pendingCallback) until that is finished.
     */
    @Test
    public void aRejectedOffersNotificationIsCancelledAtOnce() throws Exception {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        RideProcessor processor = app.rideProcessor();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Identifier rejected = new Identifier(3L, 4L);
        Identifier won = new Identifier(3L, 5L);
        for (Identifier id : new Identifier[]{rejected, won}) {
            UpdateOfferDriverMessage offer = new UpdateOfferDriverMessage();
            offer.offerId = id;
            receive(processor, offer);
            manager.notify(id.toString(), 0, new Notification());
        }

        receive(processor, disposal(rejected, 4));
        receive(processor, disposal(won, 2));

        assertEquals(1, Shadows.shadowOf(manager).size());
        assertTrue(Shadows.shadowOf(manager).getNotification(won.toString(), 0) != null);
        Map<?, ?> cleared = PermanentStorageUtils.loadStringsMap(new PreferenceStore(app), "cleared_notifications", new PairMapperFactory(10));
        assertTrue(cleared.containsKey(rejected.toString()));
        assertFalse(cleared.containsKey(won.toString()));
    }

    private static ApiDisposeObject disposal(Identifier offerId, int reason) {
        ApiDisposeObject disposal = new ApiDisposeObject();
        disposal.type = ObjectType.OFFER;
        disposal.objectId = offerId;
        disposal.reason = reason;
        return disposal;
    }

    private static void receive(RideProcessor processor, Message2 message) {
        Envelope envelope = new Envelope();
        envelope.messages = new ArrayList<>(List.of(message));
        processor.connectionHandler.onEnvelope(envelope);
    }
}
