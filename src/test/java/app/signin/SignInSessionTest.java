package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;

import com.lanviren.taxi.driver.DeviceStart;

import com.movi.taxi.partner.R;

import config.BuildSettings;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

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

/** The sign-in session on the app's server socket, with no driver signed in. */
@RunWith(RobolectricTestRunner.class)
public class SignInSessionTest {
    /** Once the socket connects, the app asks its server to initialize: its bundle, version, time zone. */
    @Test
    public void connectedSessionSendsInitializeRequest() throws Exception {
        List<String> frames = new CopyOnWriteArrayList<>();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onMessage(WebSocket socket, ByteString bytes) {
                    frames.add(bytes.string(java.nio.charset.StandardCharsets.ISO_8859_1));
                }
            }));
            DeviceStart.launchUntilNextScreen(server);
            for (int i = 0; i < 20 && frames.isEmpty(); i++) {
                Thread.sleep(100);
            }
        }
        String request = frames.get(0);
        assertTrue(request, request.contains(RuntimeEnvironment.getApplication().getPackageName()));
        assertTrue(request, request.contains(BuildSettings.getCurrent().getVersionName()));
        assertTrue(request, request.contains(TimeZone.getDefault().getID()));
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
