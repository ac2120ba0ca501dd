package app.futures;

import android.util.Log;

/**
 * Releases a request that is no longer wanted (tasks2.TaskRunnable 15): it is closed; a failure to
 * close is logged, not thrown, so the task that releases it goes on.
 */
public final class RequestUtils {
    private RequestUtils() {
    }

    public static void release(AutoCloseable request) {
        if (request == null) {
            return;
        }
        try {
            request.close();
        } catch (Exception e) {
            Log.w("RequestUtils", "Failed to release the request.", e);
        }
    }
}
