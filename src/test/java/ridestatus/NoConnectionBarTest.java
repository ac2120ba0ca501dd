/*
 * Runs the app against a local mock server that upgrades each request to a WebSocket, then
 * launches the sign-in status screen. The test makes the server refuse new dials and closes the
 * open socket. It then advances the main looper in fake time to find when the reconnect text
 * appears among the screen's views. Finally it brings the server back, clicks the text, and checks
 * that the text is gone once the connection pool runs again. The up flag and the queue of opened
 * sockets are shared between the test thread and the server's threads.
 */
package ridestatus;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.comm.HttpClientManager;
import app.comm.SocketServer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The no-connection bar (RideStatusTracker, a plugin of DriverApp's processor) on the shown screen. */
@RunWith(RobolectricTestRunner.class)
public class NoConnectionBarTest {
    /**
     * The rule supplies the mock web server whose dispatcher is replaced below.
     */
    @Rule
    public final SocketServer socket = new SocketServer();

    /** 5 s after the started client's socket is lost the screen offers a reconnect; once connected again the bar goes. */
    @Test
    public void lostConnectionOffersAReconnectAfterFiveSeconds() throws Exception {
        // Server-side sockets open on the server's threads, and the blocking queue lets the test
        // wait for the first one.
        LinkedBlockingQueue<WebSocket> opened = new LinkedBlockingQueue<>();
        WebSocketListener server = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                opened.add(webSocket);
            }
        };
        // while the server is down, it refuses the app's dials
        AtomicBoolean up = new AtomicBoolean(true);
        socket.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The upgrade hands the connection to the server listener, which queues it in
                // opened.
                return up.get() ? new MockResponse().withWebSocketUpgrade(server) : new MockResponse().setResponseCode(503);
            }
        });
        // The returned intent is used to build the screen that follows the app's start-up.
        Intent next = DeviceStart.launchUntilNextScreen(socket.server);
        SignInStatusActivity page = Robolectric.buildActivity(SignInStatusActivity.class, next).setup().get();
        RideProcessor processor = DriverApp.fromContext(RuntimeEnvironment.getApplication()).rideProcessor();
        HttpClientManager pool = processor.connection.connectionManager.pool;
        // The test waits until the pool runs before cutting the link, so the close below hits an
        // established connection.
        idleUntil(() -> pool.isRunning);
        // up is cleared before the close, so the reconnect the app attempts right after it is
        // refused with 503.
        up.set(false);
        // take blocks until the server has seen the app's socket open; 1000 is the WebSocket
        // normal-closure code.
        opened.take().close(1000, "bye");
        idleUntil(() -> !pool.isRunning);

        // The reconnect text is read from the processor's queue, so the test does not hard-code
        // the string.
        String reconnect = processor.queue.get().getMessage();
        // After 4,900 ms of fake time nothing is shown, and 100 ms more makes 5 s, so the text
        // must appear at the 5 s mark and not before.
        ShadowLooper.idleMainLooper(4_900, MILLISECONDS);
        assertNull(shown(page.getWindow().getDecorView(), reconnect));
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        View action = shown(page.getWindow().getDecorView(), reconnect);
        assertNotNull(action);
        up.set(true);
        // up is already true again, so the dial triggered by this click is upgraded.
        action.performClick();
        idleUntil(() -> pool.isRunning);
        assertNull(shown(page.getWindow().getDecorView(), reconnect));
    }

    /**
     * Polls at most 50 times, each time sleeping 100 ms of real time and then idling the main
     * looper, so background network work can finish and its posted callbacks run. After about 5 s
     * it returns silently even if the condition never held, leaving the next assertion to fail.
     */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string.
     * isShown also requires every ancestor to be visible, and contentEquals compares against any
     * CharSequence, including styled text. Returns the first match, or null if there is none.
     */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
