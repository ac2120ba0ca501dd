package app.core3;

import static app.core3.OrderServerMessagesTest.held;
import static app.core3.OrderServerMessagesTest.receive;
import static app.core3.OrderServerMessagesTest.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import app.api.Order2;
import app.api.OrderStage;
import app.api.PricingMode;
import app.api.Tariff;
import app.api.Taximeter;
import app.api.TaximeterLeg;
import app.pricing.TaximeterMetrics;
import app.api.TransactionalFeeMode;
import app.booking3.OrderBooking;
import app.factory2.ComponentAccessor;
import io.reactivex.rxjava3.observers.TestObserver;
import app.model3.CurrencyCode;
import app.model3.Location;
import app.ride.processor.RideProcessor;
import com.lanviren.taxi.driver.DriverApp;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The fare of an order in transfer, as the taximeter shows it (the booking's fare copy priced by its
 * tariff): it moves on while the driver waits (the fare tick) and with the driver's location fixes,
 * which also reach the screens' location source.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTaximeterTest {
    private final DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
    private final RideProcessor processor = app.rideProcessor();
    private final ViewModelStreams streams = (ViewModelStreams) processor.injector.component.createBinder().t;

    {
        // The server clock once the time sync has set its offset: it runs with the device's uptime.
        processor.component.serverClock().offset = System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime();
    }

    /** 200 flag-down, 100 a kilometre, 600 an hour; waiting below 5 m/s. */
    private OrderBooking transferring(Location last) {
        Order2 update = update(OrderStage.TRANSFERRING);
        Tariff tariff = update.order.tariff = new Tariff();
        tariff.speedLimit = 5f;
        tariff.calculation = TransactionalFeeMode.AUTO;
        tariff.taximeterMode = PricingMode.TIME_AND_MILEAGE;
        tariff.minimumAmount = 0L;
        tariff.flagDownAmount = 200L;
        tariff.perKilometerAmount = 100L;
        tariff.perHourAmount = 600L;
        update.taximeter = new Taximeter(5f, 0L, 0L, 0.0);
        update.taximeter.idleMileage = 0.0;
        update.taximeter.lastLocation = last;
        TaximeterLeg leg = new TaximeterLeg();
        leg.idleTime = leg.speedTime = 0L;
        leg.idleMileage = leg.speedMileage = 0.0;
        update.taximeter.taximeterLegs = new ArrayList<>(List.of(leg));
        receive(processor, update);
        return held(streams);
    }

    private static long fare(OrderBooking booking) {
        return booking.computePrice(booking.getOrder().tariff, booking.fare, CurrencyCode.EUR).totalCost.amount;
    }

    @Test
    public void theFareMovesOnWhileTheDriverWaits() {
        OrderBooking booking = transferring(new Location(52.0, 13.0, processor.component.serverClock().now()));
        assertEquals(200L, fare(booking));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        // 6 minutes of waiting: 0.1 h x 600, counted on the current leg's waiting time too.
        assertEquals(260L, fare(booking));
        assertEquals(360_000.0, (double) TaximeterMetrics.metricsFor(booking.fare).get().idleTime, 1_000.0);
    }

    /** The device's fix at this latitude, as the platform's GPS provider hands it to the app's capture. */
    public static void fix(double latitude) {
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        fix.setLatitude(latitude);
        fix.setLongitude(13.0);
        fix.setTime(System.currentTimeMillis());
        fix.setAccuracy(5f);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLocationFixMovesTheFare() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        OrderBooking booking = transferring(null);
        processor.resumeLocationCapture(true, this);
        for (int i = 0; i <= 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(i == 0 ? 0 : 1));
            // About 1.1 km north a minute: faster than the 5 m/s limit.
            fix(52.0 + 0.01 * i);
        }
        // Over 2 km driven at 100 a km, on the 200 flag-down.
        assertTrue(String.valueOf(booking.fare), fare(booking) >= 420L);
    }

    @Test
    public void aLocationFixReachesTheScreensLocationSource() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        processor.resumeLocationCapture(true, this);
        // The location source the offer, address and working radius screens read (createPublisher).
        ComponentAccessor source = (ComponentAccessor) processor.injector.component.createPublisher().target;
        TestObserver<Object> locations = new TestObserver<>();
        source.getPublisher().subscribe(locations);
        fix(52.3);
        assertEquals(52.3, source.getLocation().latitude, 1e-9);
        locations.assertValue(source.getLocation());
    }
}
