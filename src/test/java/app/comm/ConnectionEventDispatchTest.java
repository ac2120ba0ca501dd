/*
 * Checks two paths into a ConnectionStateStream: EndpointConsumer objects applied to it directly,
 * each built with a kind number, and a ClientConnectionManager's ConnectionDispatcher, whose
 * callbacks are posted to the main looper and reach the stream through a ClientEventRelay
 * listener. Events are observed as PairedList values of event type and endpoint on
 * connectionEvents, and statuses are observed on statusSubject.
 */
package app.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dispatch9.ConnectionEventType;
import app.dispatch9.ConnectionStateStream;
import app.dispatch9.ConnectionStatus;
import app.endpoint.ResultProvider;
import app.factory2.PreferenceStore;
import app.logging.ServiceSupplier;
import app.websocket.SocketProvider;

import client.ClientManager;
import client.OkHttpInitializer;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pairs.PairedList;

import support.DelegateAdapter;

/** The connection's events as EndpointConsumer hands them to the state stream, and as the manager posts them to the relay. */
@RunWith(RobolectricTestRunner.class)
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

        // Four events for the six calls, so not every call yields an event; assertValues checks
        // the values and their order of emission.
        events.assertValues(
                new PairedList(ConnectionEventType.CONNECTING_TO, endpoint),
                new PairedList(ConnectionEventType.CONNECTED_TO, endpoint),
                new PairedList(ConnectionEventType.NO_CONNECTION_TO, endpoint),
                new PairedList(ConnectionEventType.TRANSPORT_CONNECTED_TO, endpoint));
        // Only two statuses for the six calls; the other calls do not move the status.
        statuses.assertValues(ConnectionStatus.CONNECTED, ConnectionStatus.IDLE);
        // getServer gives the URL's host alone, without scheme, port or path.
        assertEquals("localhost", endpoint.getServer());
    }

    /**
     * The manager's events, posted by its ConnectionDispatcher on the main thread to the relay: a
     * connect reaches an adapter as connected, then starting; a reset flushes the manager's
     * endpoint states before the listeners hear it.
     */
    @Test
    public void managerEventsReachTheRelaysAdapters() {
        // The relay is the only link from the manager to the stream in this test.
        ClientEventRelay relay = new ClientEventRelay();
        ConnectionStateStream stream = new ConnectionStateStream();
        relay.addListener(stream);
        TestObserver<Object> events = new TestObserver<>();
        TestObserver<Object> statuses = new TestObserver<>();
        stream.connectionEvents.subscribe(events);
        stream.statusSubject.subscribe(statuses);
        ClientConnectionManager manager = new ClientConnectionManager(new SocketProvider(new ClientManager(), new OkHttpInitializer()),
                new app.api.TypeRegistry(), new ServiceSupplier(null, 0), d50.t_2.wrap(app.mainthread.AndroidSchedulers.mainThread()),
                new PreferenceStore(RuntimeEnvironment.getApplication()), new DelegateAdapter(), relay);
        // The dispatcher is taken from the manager's pool and called directly, with no socket
        // open.
        ConnectionDispatcher dispatcher = manager.pool.getOptions();
        ResultProvider endpoint = new ResultProvider("wss://localhost:8443/socket");

        dispatcher.onConnected(endpoint);
        // Nothing yet: the dispatcher posts to the main thread, so the stream hears of the connect
        // only after the looper runs.
        events.assertNoValues();
        ShadowLooper.idleMainLooper();
        // The connect yields a single event and a single status.
        events.assertValues(new PairedList(ConnectionEventType.CONNECTED_TO, endpoint));
        statuses.assertValues(ConnectionStatus.CONNECTED);

        // A loss and a reset are posted back to back and run in one idle.
        dispatcher.onConnectionLost(endpoint);
        dispatcher.onReset();
        ShadowLooper.idleMainLooper();
        assertTrue(manager.endpointStates.isEmpty());
        // Together the two calls add one status, CONNECTING.
        statuses.assertValues(ConnectionStatus.CONNECTED, ConnectionStatus.CONNECTING);
    }
}
