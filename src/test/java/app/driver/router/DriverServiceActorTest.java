/*
 * Builds a MessageRouter over a DriverServiceActor, and SessionStreams over a BannerState of that
 * router. It then calls the router's registered handlers directly, each looked up by its message's
 * id. A status message must become the session subject's value, which starts as null. A
 * subscription info must come out of the router's subscriptionUpdates stream.
 */
package app.driver.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.api.DriverStatus;
import app.api.DriverSubscriptionInfo;
import app.api.UpdateMyStatusMessage;
import app.core3.SessionStreams;
import app.inject.MessageRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.BannerState;

@RunWith(RobolectricTestRunner.class)
public class DriverServiceActorTest {

    @Test
    public void serverMessagesHandedToRouterReachTheSessionStreams() {
        MessageRouter router = new MessageRouter(new DriverServiceActor());
        SessionStreams streams = new SessionStreams(new BannerState(router));
        List<Object> subscriptions = new ArrayList<>();
        router.handlers.subscriptionUpdates.subscribe(subscriptions::add);
        assertNull(streams.subject.getValue());

        UpdateMyStatusMessage status = new UpdateMyStatusMessage();
        status.status = DriverStatus.ONLINE;
        ((Function) router.registry.get(status.getId())).apply(status);
        assertEquals(DriverStatus.ONLINE, streams.subject.getValue());

        DriverSubscriptionInfo info = new DriverSubscriptionInfo();
        ((Function) router.registry.get(info.getId())).apply(info);
        // List equality also shows the info arrived exactly once and as the same object.
        assertEquals(List.of(info), subscriptions);
    }
}
