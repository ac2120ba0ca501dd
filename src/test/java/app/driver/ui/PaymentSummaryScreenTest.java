package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.api.ApiDisposeObject;
import app.api.ApiPaymentChangeRequest;
import app.api.DriverConfirmSummaryMessage;
import app.api.DriverProfileExtra;
import app.api.DriverUnpaidReportMessage;
import app.api.Environment;
import app.api.ObjectType;
import app.api.Order2;
import app.api.OrderEvent;
import app.api.OrderMetadataMessage;
import app.api.OrderStage;
import app.api.PaymentError;
import app.api.PaymentMethod3;
import app.api.PaymentMethod4;
import app.api.PaymentRequest;
import app.api.RateRequest;
import app.api.TransactionalFeeMode;
import app.api.TripSummary;
import app.api.UpdateOfferDriverMessage;
import app.comm.TestServer;
import app.core3.ViewModelStreams;
import app.model3.CurrencyCode;
import app.model3.Identifier;
import app.model3.Money;
import app.model3.StringEntry;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.RateTripActivity;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverEnterAmountActivity;
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;
import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity;
import com.lanviren.taxi.driver.view.DriverReportUnpaidActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The payment summary: the server moving the driver's order to review makes the main screen's order
 * router (state 3, ChildControllerFactory 0 / ActionConsumer 7) open DriverPaymentActivity over its
 * PaymentSummaryController, which shows the fare.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSummaryScreenTest {

    private TestServer server;

    @Test
    public void anOrderInReviewOpensThePaymentSummaryWhoseConfirmSendsTheFare() {
        DriverPaymentActivity screen = openPayment();
        assertEquals(screen.getString(R.string.texts_details_title), text(screen, R.id.driver_payment_show_details_button));
        assertEquals("15 EUR", text(screen, R.id.driver_payment_trip_cost));
        screen.findViewById(R.id.driver_payment_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverConfirmSummaryMessage sent = server.last(DriverConfirmSummaryMessage.class);
        assertEquals(new Identifier(7L, 9L), sent.orderId);
        assertEquals(1500L, (long) sent.costByDriver.amount);
    }

    /** The toolbar's report button, the problem picked in its dialog, the report page's comment sent. */
    @Test
    public void theReportButtonOpensTheReportPageWhichSendsTheUnpaidRide() {
        DriverPaymentActivity screen = openPayment();
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.toolbar_button_right).getVisibility());
        screen.findViewById(R.id.toolbar_button_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's first action: the passenger has no funds (ActionValueSupplier 6).
        ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buttons_container)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverReportUnpaidActivity report = next(DriverReportUnpaidActivity.class);
        ((TextField) report.findViewById(R.id.report_unpaid_comment)).setText("Left without paying");
        report.findViewById(R.id.report_unpaid_send_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverUnpaidReportMessage sent = server.last(DriverUnpaidReportMessage.class);
        assertEquals(new Identifier(7L, 9L), sent.orderId);
        assertEquals(PaymentError.NO_FUNDS, sent.reason);
        assertEquals("Left without paying", sent.comment);
    }

    /** Confirmed, the order moves to payment: the screen follows it, paid by cash sends the payment, and the finished ride is rated. */
    @Test
    public void paidByCashTheFinishedRideOpensTheRating() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        DriverPaymentActivity screen = openPayment();
        // Two fixes 20 s apart during the ride: 19 s without location (a second is the normal interval).
        networkFix(52.0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20));
        networkFix(52.001);
        screen.findViewById(R.id.driver_payment_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        server.push(review(OrderStage.PAYMENT));
        shadowOf(Looper.getMainLooper()).idle();
        // The order's update refreshes the cost: the passenger now pays it (ViewModelStreams.getOrderUpdates, FilterFunction 4).
        assertEquals(screen.getString(R.string.texts_alias_shown_text), text(screen, R.id.driver_payment_total_text));
        screen.findViewById(R.id.driver_payment_paid_by_cash_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentRequest paid = server.last(PaymentRequest.class);
        assertEquals(PaymentMethod4.CASH, paid.method);
        assertEquals(1500L, (long) paid.obsoleteMoney.amount);
        Order2 finished = review(OrderStage.FINISHED_PAID);
        // Closed 190 s after the transfer (server time).
        finished.order.orderLog.closedAt = 500L + 190_000L;
        server.push(finished);
        shadowOf(Looper.getMainLooper()).idle();
        // The finished ride closes the payment screen, and the main screen's router opens the rating.
        assertTrue(screen.isFinishing());
        RateTripActivity rating = next(RateTripActivity.class);
        // The rating sent closes its screen; the server disposes of the finished order.
        rating.findViewById(R.id.rating_bar_image_4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(4), server.last(RateRequest.class).rating);
        assertTrue(rating.isFinishing());
        ApiDisposeObject gone = new ApiDisposeObject();
        gone.type = ObjectType.ORDER;
        gone.objectId = new Identifier(7L, 9L);
        server.push(gone);
        shadowOf(Looper.getMainLooper()).idle();
        RideProcessor processor = ((com.lanviren.taxi.driver.DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        assertNull(((ViewModelStreams) processor.injector.component.createBinder().t).model.controller.find(gone.objectId));
        // The ride's location statistics (from its transfer on) go to the server once it is disposed of.
        OrderMetadataMessage stats = server.last(OrderMetadataMessage.class);
        assertEquals(gone.objectId, stats.orderId);
        // Its share without location is over the ride from the transfer to the close: 19 s of 190 s.
        assertEquals("noLocationTimePercent", ((StringEntry) stats.data.get(1)).key);
        assertEquals(0.1, Double.parseDouble(((StringEntry) stats.data.get(1)).value), 0.001);
        // The main screen waits for offers again: no back-to-trip, the status switch, a new offer opens its screen.
        DriverMainActivity main = OnTheWayScreenTest.mainScreen;
        assertEquals(View.GONE, main.findViewById(R.id.main_back_to_trip_button).getVisibility());
        assertEquals(View.VISIBLE, main.getStatusSwitch().getVisibility());
        UpdateOfferDriverMessage offer = DriverMainPresenterTest.newOffer();
        server.push(offer);
        shadowOf(Looper.getMainLooper()).idle();
        next(DriverInstantOfferActivity.class);
    }

    /** The fare tapped opens the amount page; the typed amount comes back as the fare that confirm sends. */
    @Test
    public void theFareOpensTheAmountPageWhoseAmountIsConfirmed() {
        DriverPaymentActivity screen = openPayment();
        screen.findViewById(R.id.driver_payment_trip_cost).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverEnterAmountActivity amount = next(DriverEnterAmountActivity.class);
        ((TextField) amount.findViewById(R.id.driver_enter_amount_custom_amount)).setText("2000");
        amount.findViewById(R.id.driver_enter_amount_done_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(amount.isFinishing());
        assertEquals("20 EUR", text(screen, R.id.driver_payment_trip_cost));
        screen.findViewById(R.id.driver_payment_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2000L, (long) server.last(DriverConfirmSummaryMessage.class).costByDriver.amount);
    }

    /** With the tariff's pricing the extra cost is the driver's: its button opens the amount page, confirm sends it. */
    @Test
    public void theExtraCostOpensTheAmountPageWhoseAmountIsConfirmed() {
        Order2 review = review(OrderStage.REVIEW_SUMMARY);
        review.order.tariff.calculation = TransactionalFeeMode.AUTO;
        DriverPaymentActivity screen = openPayment(review);
        screen.findViewById(R.id.driver_payment_extra).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverEnterAmountActivity amount = next(DriverEnterAmountActivity.class);
        ((TextField) amount.findViewById(R.id.driver_enter_amount_custom_amount)).setText("500");
        amount.findViewById(R.id.driver_enter_amount_done_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20 EUR", text(screen, R.id.driver_payment_trip_cost));
        screen.findViewById(R.id.driver_payment_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(500L, (long) server.last(DriverConfirmSummaryMessage.class).costByDriver.amount);
    }

    /** A zero fare clears the trip cost; the driver's extra cost is still taken and confirmed then. */
    @Test
    public void theExtraCostIsTakenAfterAZeroFare() {
        Order2 review = review(OrderStage.REVIEW_SUMMARY);
        review.order.tariff.calculation = TransactionalFeeMode.AUTO;
        DriverPaymentActivity screen = openPayment(review);
        screen.findViewById(R.id.driver_payment_trip_cost).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverEnterAmountActivity fare = next(DriverEnterAmountActivity.class);
        ((TextField) fare.findViewById(R.id.driver_enter_amount_custom_amount)).setText("0");
        fare.findViewById(R.id.driver_enter_amount_done_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.driver_payment_extra).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverEnterAmountActivity amount = next(DriverEnterAmountActivity.class);
        ((TextField) amount.findViewById(R.id.driver_enter_amount_custom_amount)).setText("500");
        amount.findViewById(R.id.driver_enter_amount_done_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.driver_payment_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(500L, (long) server.last(DriverConfirmSummaryMessage.class).costByDriver.amount);
    }

    /** Cash with change: the give-change dialog opens the change page, whose amount goes to the server. */
    @Test
    public void cashWithChangeOpensTheChangePageWhichSendsTheAmount() {
        DriverPaymentActivity screen = openPayment();
        screen.findViewById(R.id.driver_payment_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The change page's amounts are in the profile's currency.
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.serviceSpace = Environment.PRODUCTION;
        profile.currency = CurrencyCode.EUR;
        server.push(profile);
        Order2 payment = review(OrderStage.PAYMENT);
        payment.order.paymentChangeAllowed = true;
        server.push(payment);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.driver_payment_paid_by_cash_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_buttons_container)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DriverPaymentChangeActivity change = next(DriverPaymentChangeActivity.class);
        ((TextField) change.findViewById(R.id.payment_change_amount)).setText("5000");
        change.findViewById(R.id.payment_change_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ApiPaymentChangeRequest sent = server.last(ApiPaymentChangeRequest.class);
        assertEquals(new Identifier(7L, 9L), sent.orderId);
        assertEquals(5000L, (long) sent.money.amount);
    }

    /** The ride in transfer, then the server moves it to review with a cash tariff and a 15 EUR fare. */
    private DriverPaymentActivity openPayment() {
        return openPayment(review(OrderStage.REVIEW_SUMMARY));
    }

    private DriverPaymentActivity openPayment(Order2 review) {
        RideProcessor processor = DeviceStart.start();
        server = new TestServer(processor);
        OnTheWayScreenTest.openOnTheWay(processor, server, OnTheWayScreenTest.order(OrderStage.TRANSFERRING));
        server.push(review);
        shadowOf(Looper.getMainLooper()).idle();
        return next(DriverPaymentActivity.class);
    }

    private static Order2 review(OrderStage stage) {
        Order2 review = OnTheWayScreenTest.order(stage);
        // The server's log holds the ride's transfer before the stage's own event.
        OrderEvent transfer = new OrderEvent();
        transfer.status = OrderStage.TRANSFERRING;
        transfer.timestamp = 500L;
        review.order.orderLog.events.add(0, transfer);
        review.order.tariff.calculation = TransactionalFeeMode.DISABLED;
        review.order.tariff.driverCanSetCost = true;
        review.order.tariff.paymentMethodTypes = new ArrayList<>(List.of(PaymentMethod4.CASH));
        review.order.orderDetails.paymentMethodTypes = new ArrayList<>(List.of(PaymentMethod4.CASH));
        PaymentMethod3 cash = new PaymentMethod3();
        cash.paymentMethodType = PaymentMethod4.CASH;
        review.order.orderDetails.paymentMethods = new ArrayList<>(List.of(cash));
        Money fare = new Money(1500L, CurrencyCode.EUR);
        review.order.tripSummary = new TripSummary();
        review.order.tripSummary.tripCost = fare;
        review.order.tripSummary.totalCost = fare;
        return review;
    }

    /** The device's fix from the network provider, which the capture asks while the home screen holds it (low accuracy). */
    private static void networkFix(double latitude) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        fix.setLatitude(latitude);
        fix.setLongitude(13.0);
        fix.setTime(System.currentTimeMillis());
        fix.setAccuracy(5f);
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started activity of the class, set up. */
    private static <T extends Activity> T next(Class<T> type) {
        Intent opened;
        do {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (opened != null && (opened.getComponent() == null || !type.getName().equals(opened.getComponent().getClassName())));
        assertEquals(type.getName(), opened == null ? null : opened.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
