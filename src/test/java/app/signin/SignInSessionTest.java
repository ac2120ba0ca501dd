package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import app.api.InitializeRequest;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;

import com.lanviren.taxi.driver.DeviceStart;

import com.movi.taxi.partner.R;

import config.BuildSettings;

import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import message.Message2;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ServerStandIn;

/** The sign-in session on the app's server socket, with no driver signed in. */
@RunWith(RobolectricTestRunner.class)
public class SignInSessionTest {
    /**
     * Once the socket connects, the app asks its server to initialize: its bundle, version, time zone.
     * Every frame must decode whole (the sessions write from several threads); the request is the
     * envelope that carries an InitializeRequest, whichever frame it came in.
     */
    @Test
    public void connectedSessionSendsInitializeRequest() throws Exception {
        BlockingQueue<ByteString> frames = new LinkedBlockingQueue<>();
        InitializeRequest request = null;
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onMessage(WebSocket socket, ByteString bytes) {
                    frames.add(bytes);
                }
            }));
            DeviceStart.launchUntilNextScreen(server);
            long until = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
            while (request == null) {
                ByteString frame = frames.poll(until - System.nanoTime(), TimeUnit.NANOSECONDS);
                assertNotNull("No InitializeRequest frame", frame);
                Message2 first = ServerStandIn.read(frame).messages.get(0);
                if (first instanceof InitializeRequest) {
                    request = (InitializeRequest) first;
                }
            }
        }
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), request.bundle);
        assertEquals(BuildSettings.getCurrent().getVersionName(), request.version);
        assertEquals(TimeZone.getDefault().getID(), request.timeZoneId);
    }

    /** While the server has not answered, the sign-in status page shows the initializing progress. */
    @Test
    public void statusPageShowsProgressUntilTheServerAnswers() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() { }));
            Intent next = DeviceStart.launchUntilNextScreen(server);
            SignInStatusActivity page = Robolectric.buildActivity(SignInStatusActivity.class, next).setup().get();
            TextView message = page.findViewById(R.id.sign_in_status_message);
            assertEquals(page.getString(R.string.texts_progress_title), message.getText().toString());
        }
    }
}
