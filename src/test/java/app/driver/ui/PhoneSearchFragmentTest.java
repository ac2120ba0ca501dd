package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.Driver;
import app.api.DriverInfo2;
import app.api.DriverLookupRequest;
import app.api.DriverLookupResponse;
import app.api.UpdateDriverMessage;
import app.comm.TestServer;
import app.driver.event.OfferEvent;
import app.driver.event.RecipientAction;
import app.model3.Identifier;
import app.recipient.RecipientRow;
import app.recipient.RecipientView;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;

import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The transfer's recipient search: a typed phone is looked up; others are listed, none shows the placeholder. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSearchFragmentTest {

    private TestServer server;

    @Test
    public void typedPhoneListsOtherDriversAndUnknownPhoneShowsPlaceholder() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        server = new TestServer(processor);
        DriverInfo2 self = driver(1L);
        UpdateDriverMessage update = new UpdateDriverMessage();
        update.driver = new Driver();
        update.driver.driverId = self.driverId;
        server.push(update);
        PhoneSearchFragment presenter = new PhoneSearchFragment(new ComponentContainer(processor));
        presenter.subscribeLifecycle();
        RecipientView view = (RecipientView) presenter.flow.handler;

        DriverInfo2 other = driver(2L);
        answer(presenter, "+100", Arrays.asList(self, other));
        assertEquals("+100", server.last(DriverLookupRequest.class).phoneNumber);
        assertEquals(1, view.resultList.items.size());
        assertEquals(other.driverId, ((app.booking3.PlaceInfo) ((RecipientRow) view.resultList.items.get(0)).recipient).placeId);
        assertFalse((Boolean) view.emptyLabel.loading.value);

        answer(presenter, "+999", null);
        assertTrue(view.resultList.items.isEmpty());
        assertTrue((Boolean) view.emptyLabel.loading.value);
    }

    private void answer(PhoneSearchFragment presenter, String query, List<DriverInfo2> drivers) {
        presenter.onEvent(new OfferEvent(RecipientAction.CHANGE_SEARCH_QUERY, query));
        DriverLookupResponse response = new DriverLookupResponse();
        response.drivers = drivers == null ? null : new ArrayList<>(drivers);
        server.answer(DriverLookupRequest.class, response);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DriverInfo2 driver(long id) {
        DriverInfo2 driver = new DriverInfo2();
        driver.driverId = new Identifier(0L, id);
        return driver;
    }
}
