package inflate;

import android.os.Message;
import android.util.Log;

import androidx.core.util.Pools;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * The one background thread that runs app.platform.DispatchHolder's asynchronous inflations: it takes requests
 * from queue in order, inflates each (a failure leaves the view null, so the main thread inflates it instead),
 * and hands the request back to its handler. Requests are reused through requestPool.
 */
public class InflateThread extends Thread {
    private static final String TAG = "AsyncLayoutInflater";

    public static final InflateThread instance;

    static {
        instance = new InflateThread();
        instance.start();
    }

    public final ArrayBlockingQueue<InflateRequest> queue = new ArrayBlockingQueue<>(10);
    public final Pools.SynchronizedPool<InflateRequest> requestPool = new Pools.SynchronizedPool<>(10);

    public void runInner() {
        InflateRequest request;
        try {
            request = queue.take();
        } catch (InterruptedException ex) {
            Log.w(TAG, ex);
            return;
        }
        try {
            request.view = request.inflater.inflate(request.resId, request.parent, false);
        } catch (RuntimeException ex) {
            Log.w(TAG, "Failed to inflate resource in the background! Retrying on the UI thread", ex);
        }
        Message.obtain(request.handler, 0, request).sendToTarget();
    }

    @Override
    public void run() {
        while (true) {
            runInner();
        }
    }

    public void releaseRequest(InflateRequest request) {
        request.callback = null;
        request.inflater = null;
        request.handler = null;
        request.parent = null;
        request.resId = 0;
        request.view = null;
        requestPool.release(request);
    }
}
