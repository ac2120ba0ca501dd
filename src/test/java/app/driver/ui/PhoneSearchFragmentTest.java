/*
 * Checks that a phone search answered with an empty lookup leaves the recipient result list empty
 * and sets the empty label's loading value to true. A TestServer is built over the application's
 * ride processor and a driver update is pushed. PhoneSearchFragment is then driven by a
 * search-query event, and the lookup request it sends is answered.
 */
package app.driver.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.Driver;
import app.api.DriverLookupRequest;
import app.api.DriverLookupResponse;
import app.api.UpdateDriverMessage;
import app.comm.TestServer;
import app.driver.event.OfferEvent;
import app.driver.event.RecipientAction;
import app.model3.Identifier;
import app.recipient.RecipientView;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;

import com.lanviren.taxi.driver.DriverApp;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The transfer's recipient search: a phone that finds no driver shows the placeholder (the found ones: CreditTransferTest). */
@RunWith(RobolectricTestRunner.class)
public class PhoneSearchFragmentTest {

    private TestServer server;

    @Test
    public void unknownPhoneShowsPlaceholder() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        server = new TestServer(processor);
        // The driver update is pushed before the presenter is created and subscribed.
        UpdateDriverMessage update = new UpdateDriverMessage();
        update.driver = new Driver();
        update.driver.driverId = new Identifier(0L, 1L);
        server.push(update);
        PhoneSearchFragment presenter = new PhoneSearchFragment(new ComponentContainer(processor));
        presenter.subscribeLifecycle();
        // The view state is read from the presenter's flow handler; the asserts below read its
        // fields directly.
        RecipientView view = (RecipientView) presenter.flow.handler;

        presenter.onEvent(new OfferEvent(RecipientAction.CHANGE_SEARCH_QUERY, "+999"));
        // An empty DriverLookupResponse is the no-match case; idling the main looper delivers it
        // before the asserts.
        server.answer(DriverLookupRequest.class, new DriverLookupResponse());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.resultList.items.isEmpty());
        // The cast unboxes the label's value, so a null there throws instead of failing the
        // assertion.
        assertTrue((Boolean) view.emptyLabel.loading.value);
    }
}
