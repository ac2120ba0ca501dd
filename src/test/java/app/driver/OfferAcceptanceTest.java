/*
 * Runs an offer through the live ride processor. A fake connection captures outgoing envelopes, an
 * UpdateOfferDriverMessage is fed in as if received, and the graph's acceptor accepts the stored
 * booking. The request's sequence is echoed back in a ResponseEntry, which ties the answer to the
 * request and clears the pending marks.
 */
package app.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.AcceptOfferDriverRequest;
import app.api.AcceptOfferResponse;
import app.api.UpdateOfferDriverMessage;
import app.booking3.OfferBooking;
import app.model3.Envelope;
import app.model3.Identifier;
import app.model3.ResponseEntry;
import app.ride.processor.RideProcessor;
import app.websocket.SocketAdapter;
import app.websocket.SocketConnection;
import com.lanviren.taxi.driver.DriverApp;
import java.util.ArrayList;
import java.util.List;
import message.Message2;
import messages.MessageCollection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The driver accepts an offer the server sent: the request goes out on the connection, the answer settles it. */
@RunWith(RobolectricTestRunner.class)
public class OfferAcceptanceTest {
    /**
     * Every envelope the fake connection is asked to send, in order.
     */
    private final List<Envelope> sent = new ArrayList<>();

    /**
     * Wraps one message in a fresh envelope and hands it to the connection handler as if the
     * server had sent it.
     */
    private static void receive(RideProcessor processor, Message2 message) {
        Envelope envelope = new Envelope();
        envelope.messages = new ArrayList<>(List.of(message));
        processor.connectionHandler.onEnvelope(envelope);
    }

    @Test
    public void anAcceptedOfferIsPendingUntilTheServerAnswers() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        // The capturing connection is attached before anything is sent, so the accept request
        // lands in sent.
        processor.connectionHandler.onConnected(new SocketConnection() {
            @Override public void send(Message2 message) { sent.add((Envelope) message); }
            @Override public void onOpen(SocketAdapter socket) { }
            @Override public void onConnected(SocketAdapter socket) { }
            @Override public void onDisconnected(SocketAdapter socket) { }
            @Override public void onClosed(SocketAdapter socket) { }
        });
        // The incoming offer screen's acceptor (AppComponent.createBundle's screenState).
        OfferAcceptor acceptor = (OfferAcceptor) processor.injector.component.screenStateProvider.get();
        UpdateOfferDriverMessage offer = new UpdateOfferDriverMessage();
        offer.offerId = new Identifier(3L, 4L);
        offer.orderId = new Identifier(7L, 9L);
        receive(processor, offer);
        // The received offer is found in the acceptor's store by offer id, so it must be received
        // before this lookup.
        OfferBooking booking = (OfferBooking) ((MessageCollection) acceptor.store.dataSource.store).find(offer.offerId);
        acceptor.acceptOffer(booking);

        // Takes the newest envelope, the one the accept produced.
        Envelope request = sent.get(sent.size() - 1);
        // It is flagged as a request and carries the order id, not the offer id.
        assertTrue(request.request);
        AcceptOfferDriverRequest accept = (AcceptOfferDriverRequest) request.messages.get(0);
        assertEquals(offer.orderId, accept.id);
        // Until the answer arrives, the booking is marked dispatched and the order id is held in
        // pendingOffers.
        assertTrue(booking.dispatched);
        assertTrue(acceptor.store.pendingOffers.containsKey(offer.orderId));

        ResponseEntry answer = new ResponseEntry();
        // The answer's resultId is set to the request's sequence, which ties it to that request.
        answer.resultId = request.sequence;
        answer.payload = new AcceptOfferResponse();
        receive(processor, answer);
        // The answer clears both the dispatched flag and the pending entry.
        assertFalse(booking.dispatched);
        assertFalse(acceptor.store.pendingOffers.containsKey(offer.orderId));
    }
}
