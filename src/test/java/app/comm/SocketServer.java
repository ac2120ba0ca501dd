package app.comm;

import static org.junit.Assert.assertTrue;

import app.api.TypeRegistry;
import app.model3.Envelope;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import message.MessageReader;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import okio.ByteString;

import org.junit.rules.ExternalResource;

import protocol.io.MessageWriter;

/**
 * A local web socket server (MockWebServer) that the app's own connection dials: DriverApp's
 * server.url points at it from {@link #start} until the test ends. The frames are the app's
 * envelopes ({@link #read}, {@link #frame}).
 */
public final class SocketServer extends ExternalResource {
    public final MockWebServer server = new MockWebServer();

    /** Starts with these answers queued, one a dial, and points the app's connection at it. */
    public void start(MockResponse... answers) throws IOException {
        for (MockResponse answer : answers) {
            server.enqueue(answer);
        }
        server.start();
        System.setProperty("server.url", server.url("/socket").toString());
    }

    @Override
    protected void after() {
        System.clearProperty("server.url");
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Envelope read(ByteString frame) {
        try {
            return new MessageReader(new ByteArrayInputStream(frame.toByteArray())).read(new TypeRegistry());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static ByteString frame(Envelope envelope) {
        Buffer frame = new Buffer();
        try {
            envelope.writeTo(new MessageWriter(frame.outputStream()), true, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return frame.readByteString();
    }

    /** Waits up to 5 s for the condition. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
