package app.comm;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.rules.ExternalResource;

/**
 * A local web socket server (MockWebServer) that the app's own connection dials: DriverApp's
 * server.url points at it from {@link #start} until the test ends. The frames are the app's
 * envelopes (server.ServerStandIn's read and frame).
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

    /** Waits up to 5 s for the condition. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
