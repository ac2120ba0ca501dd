/*
 * Fills the driver session's send queue while no connection is attached and checks that the oldest
 * queued query fails with IllegalStateException once it is pushed out.
 */
package app.handlers;

import static org.junit.Assert.assertNull;

import app.api.RecentOrdersRequest;
import app.driver.router.DriverServiceActor;
import com.lanviren.taxi.driver.DriverApp;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The driver's session while no connection is attached: what is sent waits in its queue. */
@RunWith(RobolectricTestRunner.class)
public class BaseSessionHandlerTest {

    @Test
    public void aQueryPushedOutOfTheFullQueueFails() {
        DriverServiceActor session = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor().session;
        assertNull(session.connection);
        // The oldest query is queued first; with a capacity of N, the loop adds N more, making
        // N+1, so exactly one entry has to leave and it is this one.
        TestObserver<Object> oldest = session.query(new RecentOrdersRequest()).test();
        for (int i = 0; i < session.capacity; i++) {
            // These queries are never subscribed, yet the oldest one still fails, so each call
            // must enter the queue as soon as query is called.
            session.query(new RecentOrdersRequest());
        }
        oldest.assertError(IllegalStateException.class);
    }
}
