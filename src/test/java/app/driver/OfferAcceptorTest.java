/*
 * Accepts a hand-built OfferBooking through the graph's acceptor, with a capturing connection
 * attached to the acceptor's message router. It checks that the outgoing request carries the order
 * id and the booking's pickup time. It then answers through the router with a ResponseEntry
 * matched by sequence and checks that the pending marks are cleared.
 */
package app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.AcceptOfferDriverRequest;
import app.api.UpdateOfferDriverMessage;
import app.booking3.OfferBooking;
import app.inject.MessageRouter;
import app.model3.Envelope;
import app.model3.Identifier;
import app.model3.ResponseEntry;
import app.websocket.SocketAdapter;
import app.websocket.SocketConnection;

import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.List;

import message.Message2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timing.MidpointBounds;

/** Accepting an offer through the acceptor the offer screens get from the graph (offerAcceptorProvider). */
@RunWith(RobolectricTestRunner.class)
public class OfferAcceptorTest {
    private final List<Envelope> sent = new ArrayList<>();

    @Test
    public void acceptSendsTheOfferAndItsPickupTimeUntilTheServerAnswers() {
        OfferAcceptor acceptor = (OfferAcceptor) ((DriverApp) RuntimeEnvironment.getApplication())
                .rideProcessor().injector.component.offerAcceptorProvider.get();
        // Taken from the acceptor's own store config, so the connection is attached to the same
        // router the accept sends through.
        MessageRouter router = (MessageRouter) acceptor.store.config.getRouter();
        router.handlers.attach(new SocketConnection() {
            @Override public void send(Message2 message) { sent.add((Envelope) message); }
            @Override public void onOpen(SocketAdapter socket) { }
            @Override public void onConnected(SocketAdapter socket) { }
            @Override public void onDisconnected(SocketAdapter socket) { }
            @Override public void onClosed(SocketAdapter socket) { }
        });
        // Built by hand with fresh bounds; only the order id and pickup time feed the request.
        OfferBooking offer = new OfferBooking(new MidpointBounds());
        offer.payload = new UpdateOfferDriverMessage();
        offer.payload.orderId = new Identifier(7L, 1L);
        // This 120000 is copied unchanged into the request's estimation.arriveTime.
        offer.pickupTime = 120_000;

        acceptor.acceptOffer(offer);
        // Takes the newest envelope, the one the accept produced.
        Envelope envelope = sent.get(sent.size() - 1);
        AcceptOfferDriverRequest request = (AcceptOfferDriverRequest) envelope.messages.get(0);
        assertEquals(offer.payload.orderId, request.id);
        assertEquals(120_000L, request.estimation.arriveTime);
        assertTrue(offer.dispatched);
        assertTrue(acceptor.store.pendingOffers.containsKey(offer.payload.orderId));

        ResponseEntry answer = new ResponseEntry();
        answer.resultId = envelope.sequence;
        // The answer goes straight to the router's handlers, not the processor's connection
        // handler, and its payload is left as constructed.
        router.handlers.receive(answer);
        // With no payload set, the matching resultId still clears the dispatched flag and the
        // pending entry.
        assertFalse(offer.dispatched);
        assertFalse(acceptor.store.pendingOffers.containsKey(offer.payload.orderId));
    }
}
