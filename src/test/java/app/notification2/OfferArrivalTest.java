package app.notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.api.Acceptance;
import app.api.UpdateOfferDriverMessage;
import app.comm.TestServer;
import app.model3.Identifier;

import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.DriverLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An offer the server sends to the driver brings the app to the front (DriverApp's processor
 * plugin NotificationFeature 1, over the offer store's updates); one the driver already answered
 * does not.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferArrivalTest {

    private static UpdateOfferDriverMessage offer(long id, Acceptance driverAcceptance) {
        UpdateOfferDriverMessage offer = new UpdateOfferDriverMessage();
        offer.offerId = new Identifier(id, id);
        offer.orderId = new Identifier(id, id + 1);
        offer.passengerAcceptance = Acceptance.ACCEPTED;
        offer.driverAcceptance = driverAcceptance;
        return offer;
    }

    @Test
    public void anOpenOfferOpensTheLauncherAndAnAnsweredOneDoesNot() {
        Application app = RuntimeEnvironment.getApplication();
        TestServer server = new TestServer(((DriverApp) app).rideProcessor());

        server.push(offer(3L, Acceptance.ACCEPTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        server.push(offer(5L, Acceptance.NONE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DriverLauncherActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
