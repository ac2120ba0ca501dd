package db;

import android.os.Handler;
import android.os.Message;

import inflate.InflateRequest;
import inflate.InflateThread;

/**
 * A handler callback by kind, for the holder that built it (target). Kind 3: app.platform.DispatchHolder's
 * asynchronous inflation, on the main thread: a request whose view the background thread could not inflate is
 * inflated here, the listener is told, and the request goes back to the pool.
 */
public class InflateHandlerCallback implements Handler.Callback {
    private final Object target;
    private final int kind;

    public InflateHandlerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind + " of " + target);
        }
        InflateRequest request = (InflateRequest) msg.obj;
        if (request.view == null) {
            request.view = request.inflater.inflate(request.resId, request.parent, false);
        }
        request.callback.onInflateFinished(request.view, request.resId, request.parent);
        InflateThread.instance.releaseRequest(request);
        return true;
    }
}
