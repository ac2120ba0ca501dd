package app.comm;

import app.model3.Envelope;
import app.model3.ResponseEntry;
import app.ride.processor.RideProcessor;
import app.websocket.SocketAdapter;
import app.websocket.SocketConnection;

import java.util.ArrayList;
import java.util.List;

import message.Message2;

/**
 * The server's end of the app's connection in a test: the processor's ConnectionHandler connects the
 * sessions to it, it keeps the envelopes they write, and it sends messages in as the socket hands
 * them to the app's connection (ManagedSocketConnection.handleMessage).
 */
public final class TestServer implements SocketConnection {
    public final List<Envelope> sent = new ArrayList<>();
    private final RideProcessor processor;

    public TestServer(RideProcessor processor) {
        this.processor = processor;
        processor.connectionHandler.onConnected(this);
    }

    /** The message of the last envelope a session wrote. */
    public Message2 lastMessage() {
        return sent.get(sent.size() - 1).messages.get(0);
    }

    /** A message the server sends on its own. */
    public void push(Message2 message) {
        Envelope envelope = new Envelope();
        envelope.messages = new ArrayList<>(List.of(message));
        processor.connection.handleMessage(envelope);
    }

    /** The server's answer to the last request written. */
    public void answerLast(Message2 payload) {
        ResponseEntry answer = new ResponseEntry();
        answer.resultId = sent.get(sent.size() - 1).sequence;
        answer.payload = payload;
        push(answer);
    }

    @Override public void send(Message2 message) { sent.add((Envelope) message); }
    @Override public void onOpen(SocketAdapter socket) { }
    @Override public void onConnected(SocketAdapter socket) { }
    @Override public void onDisconnected(SocketAdapter socket) { }
    @Override public void onClosed(SocketAdapter socket) { }
}
