package app.booking;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.api.Acceptance;
import app.api.DriverProfileExtra;
import app.api.OrderDetails;
import app.api.Tariff;
import app.api.UpdateOfferDriverMessage;
import app.booking3.OfferBooking;
import app.comm.TestServer;
import app.core3.OfferRepository;
import app.model3.Identifier;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenRequest;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;
import com.movi.taxi.partner.R;

import messages.MessageCollection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The incoming offer's screen (IncomingOfferFragment over InstantBookingScreen, in
 * DriverInstantOfferActivity), opened as the main screen opens a new open offer
 * (DriverEventDispatcher 1), shows the offer the server sent.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingOfferScreenTest {

    @Test
    public void anOpenOfferOpensItsScreen() {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        server.push(new DriverProfileExtra());
        UpdateOfferDriverMessage offer = new UpdateOfferDriverMessage();
        offer.offerId = new Identifier(3L, 4L);
        offer.orderId = new Identifier(7L, 9L);
        offer.orderDetails = new OrderDetails();
        offer.tariff = new Tariff();
        offer.tariff.name = "Comfort";
        offer.expiresAt = System.currentTimeMillis() + 30000L;
        offer.passengerAcceptance = Acceptance.ACCEPTED;
        server.push(offer);
        OfferRepository offers = (OfferRepository) processor.injector.component.planSourceProvider.get();
        OfferBooking booking = (OfferBooking) ((MessageCollection) offers.dataSource.store).find(offer.offerId);

        DriverInstantOfferActivity screen = DeviceStart.openScreen(DriverInstantOfferActivity.class,
                host -> new ScreenRequest(host, booking, 1), host -> new ActivityLauncher(host, 24));
        // The booking screen's shared rows are bound to the offer: its tariff's name is the title.
        TextView title = screen.findViewById(R.id.offer_channel_name);
        assertEquals("Comfort", title.getText().toString());
    }
}
