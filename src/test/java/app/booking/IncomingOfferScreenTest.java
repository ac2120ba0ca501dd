package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.Acceptance;
import app.api.AcceptOfferDriverRequest;
import app.api.ApiDisposeObject;
import app.api.ClientEtaMessage;
import app.api.DriverProfileExtra;
import app.api.DriverStatus;
import app.api.EstimationTripRouteRequest;
import app.api.Estimation;
import app.api.ObjectType;
import app.api.OrderDetails;
import app.api.PrepareStatusChangeRequest;
import app.api.PrepareStatusChangeResponse;
import app.api.StatusChangeResponse;
import app.api.Tariff;
import app.api.UpdateMyStatusMessage;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * The incoming offer's screen (IncomingOfferFragment over InstantBookingScreen, in
 * DriverInstantOfferActivity), opened as the main screen opens a new open offer
 * (DriverEventDispatcher 1), shows the offer the server sent; sliding its accept slider accepts it;
 * its estimation opens the minutes dialog, whose pick is sent as the driver's ETA; the server's status
 * lets it ask for its trip route.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingOfferScreenTest {

    private TestServer server;
    private UpdateOfferDriverMessage offer;

    /** An open offer from the server (its pickup ETA known), its screen opened as the main screen opens it. */
    private DriverInstantOfferActivity openOffer() {
        return openOffer(false);
    }

    private DriverInstantOfferActivity openOffer(boolean showDropoff) {
        RideProcessor processor = DeviceStart.start();
        server = new TestServer(processor);
        server.push(new DriverProfileExtra());
        offer = new UpdateOfferDriverMessage();
        offer.offerId = new Identifier(3L, 4L);
        offer.orderId = new Identifier(7L, 9L);
        offer.orderDetails = new OrderDetails();
        offer.tariff = new Tariff();
        offer.tariff.name = "Comfort";
        offer.tariff.showDropoffForInstantOffers = showDropoff;
        offer.expiresAt = System.currentTimeMillis() + 30000L;
        offer.passengerAcceptance = Acceptance.ACCEPTED;
        offer.estimation = new Estimation();
        offer.estimation.arriveTime = 120000L;
        server.push(offer);
        OfferRepository offers = (OfferRepository) processor.injector.component.planSourceProvider.get();
        OfferBooking booking = (OfferBooking) ((MessageCollection) offers.dataSource.store).find(offer.offerId);

        return DeviceStart.openScreen(DriverInstantOfferActivity.class,
                host -> new ScreenRequest(host, booking, 1), host -> new ActivityLauncher(host, 24));
    }

    @Test
    public void anOpenOfferOpensItsScreen() {
        DriverInstantOfferActivity screen = openOffer();
        // The booking screen's shared rows are bound to the offer: its tariff's name is the title.
        TextView title = screen.findViewById(R.id.offer_channel_name);
        assertEquals("Comfort", title.getText().toString());
    }

    /**
     * The server's status reaches the offer screen's online flag (OnlineStateHandler 0 on its session's
     * statuses, WebSocketClient.onlineSubject): with the flag known, an offer showing its drop-off asks
     * for its trip route.
     */
    @Test
    public void theServersStatusLetsTheOfferAskForItsRoute() {
        openOffer(true);
        UpdateMyStatusMessage status = new UpdateMyStatusMessage();
        status.status = DriverStatus.ONLINE;
        server.push(status);
        ShadowLooper.idleMainLooper();
        assertEquals(offer.offerId, server.last(EstimationTripRouteRequest.class).offerId);
    }

    @Test
    public void slidingTheSliderAcceptsTheOffer() {
        DriverInstantOfferActivity screen = openOffer();
        View slider = screen.findViewById(R.id.offer_action_slider);
        assertEquals(View.VISIBLE, slider.getVisibility());

        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 5f, 0));
        slider.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, slider.getWidth(), 5f, 0));
        ShadowLooper.idleMainLooper();
        // OfferAcceptor names the offer by its order's id.
        AcceptOfferDriverRequest request = server.last(AcceptOfferDriverRequest.class);
        assertEquals(offer.orderId, request.id);
        assertEquals(120000L, request.estimation.arriveTime);
    }

    /** The bid button's label is set on its text (OfferBidButtonView's offer_bid_text). */
    @Test
    public void theBidButtonsLabelIsSetOnItsText() {
        DriverInstantOfferActivity screen = openOffer();
        TextView bidText = screen.findViewById(R.id.offer_bid_text);
        assertEquals(screen.getString(R.string.texts_bid_label), bidText.getText().toString());
        // The text follows the bid button, hidden while the offer is unanswered.
        assertEquals(View.GONE, bidText.getVisibility());
    }

    /** Another driver won the offer: the server's dispose of it shows the notice, whose confirm closes the screen. */
    @Test
    public void anOfferAnotherDriverWonShowsTheNoticeThatClosesItsScreen() {
        DriverInstantOfferActivity screen = openOffer();
        Dialog shown = ShadowDialog.getLatestDialog();
        ApiDisposeObject lost = new ApiDisposeObject();
        lost.type = ObjectType.OFFER;
        lost.objectId = offer.offerId;
        lost.reason = 2;
        server.push(lost);
        ShadowLooper.idleMainLooper();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotSame(shown, notice);
        assertTrue(notice.isShowing());
        assertFalse(screen.isFinishing());

        ArrayList<View> confirm = new ArrayList<>();
        notice.getWindow().getDecorView().findViewsWithText(confirm, "Confirm", View.FIND_VIEWS_WITH_TEXT);
        confirm.stream().filter(v -> v instanceof Button).findFirst().get().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCustomEstimationPickedInItsDialogIsSent() {
        DriverInstantOfferActivity screen = openOffer();
        screen.findViewById(R.id.offer_estimation_arrival_time).performClick();
        ShadowLooper.idleMainLooper();
        // InstantBookingScreen's minutes dialog (a SelectionDialog over a ToolbarDialogInfo): 5 minutes.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup grid = dialog.findViewById(R.id.dialog_grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();

        ClientEtaMessage eta = server.last(ClientEtaMessage.class);
        // As the accept, the ETA names the offer by its order's id.
        assertEquals(offer.orderId, eta.etaId);
        assertEquals(300000L, eta.arriveTime);
    }

    /**
     * The go-offline button's dialog: its confirm runs the exit request (WebSocketClient.requestExit),
     * which sends the driver's OFFLINE status; the server's accepting answer gives no reason, which
     * lets OfferEventHandler 11 close the screen (the offer is not expired: nothing declined).
     */
    @Test
    public void confirmingGoOfflineClosesTheScreen() {
        DriverInstantOfferActivity screen = openOffer();
        screen.findViewById(R.id.go_offline).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> confirm = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(confirm, screen.getString(R.string.texts_offer_action), View.FIND_VIEWS_WITH_TEXT);
        confirm.stream().filter(v -> v instanceof Button).findFirst().get().performClick();
        ShadowLooper.idleMainLooper();
        server.answer(PrepareStatusChangeRequest.class, new PrepareStatusChangeResponse());
        ShadowLooper.idleMainLooper();
        assertEquals(DriverStatus.OFFLINE, server.last(UpdateMyStatusMessage.class).status);
        StatusChangeResponse accepted = new StatusChangeResponse();
        accepted.success = true;
        server.answer(UpdateMyStatusMessage.class, accepted);
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    /** The server's message for the go-offline shows on the offer screen (ChatMapper 9); its confirm sends OFFLINE. */
    @Test
    public void goingOfflineShowsTheServersMessageOnTheOfferScreen() {
        DriverInstantOfferActivity screen = openOffer();
        screen.findViewById(R.id.go_offline).performClick();
        ShadowLooper.idleMainLooper();
        ArrayList<View> buttons = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(buttons, screen.getString(R.string.texts_offer_action), View.FIND_VIEWS_WITH_TEXT);
        buttons.stream().filter(v -> v instanceof Button).findFirst().get().performClick();
        ShadowLooper.idleMainLooper();
        PrepareStatusChangeResponse rushHour = new PrepareStatusChangeResponse();
        rushHour.statusChangeMessage = "Rush hour: stay online?";
        server.answer(PrepareStatusChangeRequest.class, rushHour);
        // The dialog host dismisses the go-offline dialog first, after its animation.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> shown = new ArrayList<>();
        dialog.findViewsWithText(shown, "Rush hour: stay online?", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(shown.isEmpty());
        dialog.findViewsWithText(shown, screen.getString(R.string.texts_alert_secondary_action), View.FIND_VIEWS_WITH_TEXT);
        shown.get(shown.size() - 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(DriverStatus.OFFLINE, server.last(UpdateMyStatusMessage.class).status);
    }
}
