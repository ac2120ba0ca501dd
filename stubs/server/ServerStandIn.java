package server;

import app.api.TypeRegistry;
import app.model3.Envelope;
import app.model3.ResponseEntry;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import message.Message2;
import message.MessageReader;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.Buffer;
import okio.ByteString;

import protocol.io.MessageWriter;

/**
 * A stand-in for the app's dispatch server (the program that commands the drivers' phones; it is
 * not rebuilt here). It is the server's end of the app's web socket: it reads the app's envelopes
 * and answers a request only by the rules it is given (a request type, optionally one field's value,
 * and the answer message); a request no rule answers stays unanswered until a rule for it comes. It
 * sends the messages it is given and computes nothing of its own.
 */
public final class ServerStandIn extends WebSocketListener {
    private final List<Object[]> rules = new ArrayList<>();
    private final List<Envelope> unanswered = new ArrayList<>();
    private WebSocket socket;

    /**
     * Adds a rule and answers the waiting requests it matches. Rules naming a field's value come
     * before those that don't, newer rules before older ones.
     */
    public synchronized void answer(String type, String path, String value, Message2 answer) {
        Object[] rule = {type, path, value, answer};
        rules.add(path != null ? 0 : (int) rules.stream().filter(r -> r[1] != null).count(), rule);
        for (Envelope request : new ArrayList<>(unanswered)) {
            if (matches(rule, request.messages.get(0))) {
                unanswered.remove(request);
                send(answer(request.sequence, answer));
            }
        }
    }

    /** Sends a message of the server's own. */
    public synchronized void push(Message2 message) {
        send(envelope(message));
    }

    @Override
    public synchronized void onOpen(WebSocket webSocket, Response response) {
        socket = webSocket;
        unanswered.clear();
        System.out.println("  [server] the app connected");
    }

    @Override
    public synchronized void onMessage(WebSocket webSocket, ByteString bytes) {
        Envelope envelope = read(bytes);
        Message2 request = envelope.messages == null || envelope.messages.isEmpty() ? null : envelope.messages.get(0);
        if (request == null) {
            return;
        }
        for (Object[] rule : rules) {
            if (matches(rule, request)) {
                System.out.println("  [server] app sent " + request + ", answered " + rule[3]);
                send(answer(envelope.sequence, (Message2) rule[3]));
                return;
            }
        }
        System.out.println("  [server] app sent " + request + " (no answer)");
        unanswered.add(envelope);
    }

    private static boolean matches(Object[] rule, Message2 request) {
        return request.getClass().getSimpleName().equals(rule[0])
                && (rule[1] == null || String.valueOf(MessageText.get(request, (String) rule[1])).equals(rule[2]));
    }

    private void send(Envelope envelope) {
        if (socket == null) {
            throw new IllegalStateException("the app is not connected");
        }
        socket.send(frame(envelope));
    }

    /** One message in an envelope of its own, as the server sends it. */
    public static Envelope envelope(Message2 message) {
        Envelope envelope = new Envelope();
        envelope.messages = new ArrayList<>(List.of(message));
        return envelope;
    }

    /** The answer to the request sent under this sequence number. */
    public static Envelope answer(long sequence, Message2 payload) {
        ResponseEntry answer = new ResponseEntry();
        answer.resultId = sequence;
        answer.payload = payload;
        return envelope(answer);
    }

    /** An envelope read from a frame, with the API's full registry. */
    public static Envelope read(ByteString frame) {
        try {
            return new MessageReader(new ByteArrayInputStream(frame.toByteArray())).read(new TypeRegistry());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** An envelope written as a frame. */
    public static ByteString frame(Envelope envelope) {
        Buffer frame = new Buffer();
        try {
            envelope.writeTo(new MessageWriter(frame.outputStream()), true, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return frame.readByteString();
    }
}
