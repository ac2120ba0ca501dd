package remoteconfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (firebase-config is not served), as
 * rx.RuleApplier's real-time stream kind reads it: the open connection and its stream handler, the
 * retry budget, the connecting and background flags, the backoff store, and the steps the SDK takes
 * on a closed stream (close, back off, retry, report). Retryable codes and the 403 message parse are
 * the SDK's.
 */
public abstract class RealtimeClient {
    public HttpURLConnection connection;
    public StreamHandler streamHandler;
    public int remainingRetries;
    public boolean connecting;
    public boolean inBackground;
    public ConfigMetadata backoffStore;

    public abstract StreamHandler createStreamHandler(HttpURLConnection connection);

    public abstract void updateBackoff(Date now);

    public abstract void retryAfterBackoff();

    public abstract void propagateError(Exception error);

    /** Closes both streams, ignoring a failing close. */
    public void closeStreams(InputStream inputStream, InputStream errorStream) {
        close(inputStream);
        close(errorStream);
    }

    private static void close(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Nothing more to do with a stream that fails to close.
            }
        }
    }

    /** Timeouts, 429 and the gateway errors are worth a retry. */
    public static boolean isRetryableCode(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503
                || statusCode == 504;
    }

    /** The server's error message from a 403 body ({"error": {"message": …}}), or a fixed text. */
    public static String parseErrorMessage(InputStream errorStream) {
        String message = "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        if (errorStream == null) {
            return message;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            JSONObject error = new JSONObject(body.toString()).getJSONObject("error");
            return error.getString("message");
        } catch (IOException | JSONException e) {
            return message;
        }
    }

    /** Reads the real-time stream until it ends. */
    public interface StreamHandler {
        void listen();
    }
}
