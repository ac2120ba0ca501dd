package app.comm;

import app.model3.Envelope;
import app.ride.processor.RideProcessor;
import app.websocket.SocketAdapter;
import app.websocket.SocketConnection;

import java.util.ArrayList;
import java.util.List;

import server.ServerStandIn;

import message.Message2;

/**
 * The server's end of the app's connection in a test: the processor's ConnectionHandler connects the
 * sessions to it, it keeps the envelopes they write, and it sends messages in as the socket hands
 * them to the processor's ConnectionHandler (as a socket's ManagedSocketConnection.handleMessage does).
 */
public final class TestServer implements SocketConnection {
    public final List<Envelope> sent = java.util.Collections.synchronizedList(new ArrayList<>());
    private final RideProcessor processor;

    public TestServer(RideProcessor processor) {
        this.processor = processor;
        processor.connectionHandler.onConnected(this);
        // The processor's connection events hear of it as the connection manager tells them, on the main thread.
        processor.getRouter().post(() -> processor.connectionEvents.onConnected(new app.endpoint.ResultProvider("ws://localhost/")));
    }

    /** The last message of this type a session wrote (the sessions write other messages too, the handshake first). */
    public <T extends Message2> T last(Class<T> type) {
        return type.cast(lastEnvelope(type).messages.get(0));
    }

    /** A message the server sends on its own. */
    public void push(Message2 message) {
        processor.connectionHandler.onEnvelope(ServerStandIn.envelope(message));
    }

    /** The server's answer to the last request of this type. */
    public void answer(Class<? extends Message2> type, Message2 payload) {
        processor.connectionHandler.onEnvelope(ServerStandIn.answer(lastEnvelope(type).sequence, payload));
    }

    /** Waits up to 5 s for it: the sessions may write from the socket's event threads. */
    private Envelope lastEnvelope(Class<? extends Message2> type) {
        for (int tries = 0; tries < 50; tries++) {
            for (int i = sent.size() - 1; i >= 0; i--) {
                if (type.isInstance(sent.get(i).messages.get(0))) {
                    return sent.get(i);
                }
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("No " + type.getSimpleName() + " was sent");
    }

    @Override public void send(Message2 message) { sent.add((Envelope) message); }
    @Override public void onOpen(SocketAdapter socket) { }
    @Override public void onConnected(SocketAdapter socket) { }
    @Override public void onDisconnected(SocketAdapter socket) { }
    @Override public void onClosed(SocketAdapter socket) { }
}
