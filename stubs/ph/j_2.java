// Stands in for Firebase Remote Config's realtime HTTP client (machine name ph.j_2; Remote Config is not
// served) as dispatch5.TaskRunnable kind 4 (its stream start) reads it: b = a stream is running, a() = a
// stream may start now (someone listens, none runs, realtime is on), q = the backoff metadata, p = the
// clock, k = the installation whose id and token the stream request carries, h = the executor the
// request steps run on; h() = retry once the backoff ends (the stream start task, startTask, is run on
// the scheduler then); a(id, token) = open the realtime stream connection (the library's
// createRealtimeConnection and setRequestParams: POST to the stream URL with the installation's id and
// token, the API key and the JSON content headers; realtimeUrl and apiKey come from the app's Firebase
// options, as the library builds them), which app.factory2.TaskContinuation kind 14 calls.
package ph;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class j_2 {
    public boolean b;
    public final RealtimeBackoffStore q;
    public final Clock p = DefaultClock.getInstance();
    public final ug.c_2 k;
    public final Executor h;
    /** The realtime update listeners; a stream starts only while there is one. */
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();
    /** Realtime updates are turned off (e.g. by the server). */
    public boolean disabled;
    /** The task that starts a stream, run again when a backoff ends. */
    public Runnable startTask;
    private final ScheduledExecutorService scheduler;
    /** The realtime stream endpoint of the app's project and namespace. */
    public final URL realtimeUrl;
    /** The app's Firebase API key. */
    public final String apiKey;

    public j_2(ug.c_2 installations, Executor executor, ScheduledExecutorService scheduler, RealtimeBackoffStore metadata,
            URL realtimeUrl, String apiKey) {
        this.k = installations;
        this.h = executor;
        this.scheduler = scheduler;
        this.q = metadata;
        this.realtimeUrl = realtimeUrl;
        this.apiKey = apiKey;
    }

    /** Opens the realtime stream connection for the installation's id and auth token. */
    public HttpURLConnection a(String installationId, String installationToken) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) realtimeUrl.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", installationToken);
        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("X-Google-GFE-Can-Retry", "yes");
        connection.setRequestProperty("X-Accept-Response-Streaming", "true");
        connection.setRequestProperty("X-Goog-Firebase-Installations-Id", installationId);
        return connection;
    }

    public synchronized boolean a() {
        return !listeners.isEmpty() && !b && !disabled;
    }

    public synchronized void h() {
        if (startTask == null) {
            return;
        }
        long delay = Math.max(0L, q.c().b.getTime() - p.currentTimeMillis());
        scheduler.schedule(startTask, delay, TimeUnit.MILLISECONDS);
    }
}
