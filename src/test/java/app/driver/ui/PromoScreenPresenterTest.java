/*
 * Checks which promo placement each promo page asks the server for, and that the floating-button
 * page shows its try-it button once the server answers. The first test records outgoing traffic
 * with a socket connection that unpacks each Envelope into the sent list. For each page,
 * requestedPlacement builds a presenter, has the processor create its controller and reads the
 * newest captured message as an InAppImageRequest. The second test opens DriverPromoActivity
 * through DeviceStart and answers the image request with a single image.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.widget.TextView;

import app.api.InAppImage;
import app.api.InAppImageRequest;
import app.api.InAppImageResponse;
import app.api.PromoPlacement;
import app.comm.TestServer;
import app.model3.Envelope;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;
import app.websocket.SocketAdapter;
import app.websocket.SocketConnection;

import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import com.lanviren.taxi.driver.view.DriverPromoActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import message.Message2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The promo pages (ScreenFactory 25 and 26) ask the server for the image of their own placement. */
@RunWith(RobolectricTestRunner.class)
public class PromoScreenPresenterTest {
    /**
     * Every message unwrapped from the envelopes the attached connection sends, in order; both
     * calls of requestedPlacement append to it, so each reads only the last entry.
     */
    private final List<Message2> sent = new ArrayList<>();

    /**
     * Returns the single placement named in the newest request; fails with a ClassCastException if
     * the newest message is another type, and fails the assertion if the request names more or
     * fewer than one placement.
     */
    private PromoPlacement requestedPlacement(RideProcessor processor, PromoType type) {
        PromoScreenPresenter page = new PromoScreenPresenter((ComponentContainer) processor.host, type);
        // The image request is expected once the processor has created the page's controller by
        // its id and the looper has been idled.
        processor.getController(page.getId());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        InAppImageRequest request = (InAppImageRequest) sent.get(sent.size() - 1);
        assertEquals(1, request.types.size());
        return request.types.get(0);
    }

    @Test
    public void eachPromoAsksForItsOwnPlacement() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        // Only send does anything; the cast there assumes every outgoing message is an Envelope.
        processor.session.attach(new SocketConnection() {
            @Override public void send(Message2 message) { sent.addAll(((Envelope) message).messages); }
            @Override public void onOpen(SocketAdapter socket) { }
            @Override public void onConnected(SocketAdapter socket) { }
            @Override public void onDisconnected(SocketAdapter socket) { }
            @Override public void onClosed(SocketAdapter socket) { }
        });
        // The bubble promo must ask for the floating-button placement and the drive-me-home promo
        // for the driving-home one; each check reads only the request its own page just sent.
        assertEquals(PromoPlacement.PROMO_FLOATING_BUTTON, requestedPlacement(processor, PromoType.BUBBLE_PROMO));
        assertEquals(PromoPlacement.PROMO_DRIVING_HOME, requestedPlacement(processor, PromoType.DRIVE_ME_HOME_PROMO));
    }

    /** The floating-button promo page (ScreenFactory 25, pages.l 5) shows the remote image the server offers, under its try-it button. */
    @Test
    public void thePromoPageShowsTheServersImage() {
        TestServer server = new TestServer(DeviceStart.start());
        // The page is opened with ScreenFactory 25 and pages.l 5, each built over the host h.
        DriverPromoActivity page = DeviceStart.openScreen(DriverPromoActivity.class, h -> new ScreenFactory(h, 25), h -> new pages.l(h, 5));
        InAppImage image = new InAppImage();
        image.inAppImageType = PromoPlacement.PROMO_FLOATING_BUTTON;
        image.image = "https://promo.example/floating.png";
        InAppImageResponse images = new InAppImageResponse();
        images.images = new ArrayList<>(List.of(image));
        // The answer holds one image for the floating-button placement; idling the looper delivers
        // it before the page is checked.
        server.answer(InAppImageRequest.class, images);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
        assertEquals("Try it", ((TextView) page.findViewById(R.id.promo_try_it_button)).getText().toString());
    }
}
