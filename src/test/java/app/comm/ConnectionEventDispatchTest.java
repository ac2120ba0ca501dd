package app.comm;

import static org.junit.Assert.assertEquals;

import app.dispatch9.ConnectionEventType;
import app.dispatch9.ConnectionStateStream;
import app.dispatch9.ConnectionStatus;
import app.endpoint.ResultProvider;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;

import pairs.PairedList;

/** The connection's endpoint events, as EndpointConsumer hands them to the state stream. */
public class ConnectionEventDispatchTest {
    @Test
    public void endpointEventsBecomeTypedEventsAndStatuses() {
        ConnectionStateStream stream = new ConnectionStateStream();
        TestObserver<Object> events = new TestObserver<>();
        TestObserver<Object> statuses = new TestObserver<>();
        stream.connectionEvents.subscribe(events);
        stream.statusSubject.subscribe(statuses);
        ResultProvider endpoint = new ResultProvider("wss://localhost:8443/socket");

        new EndpointConsumer(endpoint, 9).accept(stream);  // verified
        new EndpointConsumer(endpoint, 5).accept(stream);  // connected, then starting
        new EndpointConsumer(endpoint, 7).accept(stream);  // lost
        new EndpointConsumer(endpoint, 12).accept(stream); // unknown kinds: stopped
        new EndpointConsumer(endpoint, 4).accept(stream);  // failed: no event of its own
        stream.onReconnecting();

        events.assertValues(
                new PairedList(ConnectionEventType.CONNECTING_TO, endpoint),
                new PairedList(ConnectionEventType.CONNECTED_TO, endpoint),
                new PairedList(ConnectionEventType.NO_CONNECTION_TO, endpoint),
                new PairedList(ConnectionEventType.TRANSPORT_CONNECTED_TO, endpoint));
        statuses.assertValues(ConnectionStatus.CONNECTED, ConnectionStatus.IDLE);
        assertEquals("localhost", endpoint.getServer());
    }
}
