package app.notification2;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import app.api.DriverStatus;
import app.api.UpdateMyStatusMessage;
import app.comm.TestServer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.platform.plugin.service.ForegroundNotificationService;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The driver's status notification (ForegroundNotificationManager, a plugin of DriverApp's processor). */
@RunWith(RobolectricTestRunner.class)
public class ForegroundStatusNotificationTest {
    /** Online, the status service starts a second later with the waiting-for-orders texts. */
    @Test
    public void onlineDriverGetsTheWaitingForOrdersServiceASecondLater() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RideProcessor processor = app.rideProcessor();
        TestServer server = new TestServer(processor);
        UpdateMyStatusMessage online = new UpdateMyStatusMessage();
        online.status = DriverStatus.ONLINE;
        server.push(online);

        ShadowLooper.idleMainLooper(999, MILLISECONDS);
        assertNull(shadowOf(app).peekNextStartedService());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundNotificationService.class.getName(), service.getComponent().getClassName());
        assertEquals(app.getString(R.string.Notification_Title_WaitingForOrders), service.getStringExtra("notificationTitle"));
        assertEquals(app.getString(R.string.Notification_Message_WaitingForOrders), service.getStringExtra("notificationText"));
    }
}
