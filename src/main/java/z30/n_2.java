// Stand-in for gRPC's two listener runnables (machine name z30.n_2): headers read / messages available,
// delivered to the call's listener (the stream listener's first slot) on the call executor.
package z30;

import app.dispatch8.EmailRequest;

public final class n_2 implements Runnable {
    public final EmailRequest streamListener;
    public final y30.y0_2 headers;
    public final l8.h_2 producer;

    public n_2(EmailRequest streamListener, y30.y0_2 headers) {
        this.streamListener = streamListener;
        this.headers = headers;
        this.producer = null;
    }

    public n_2(EmailRequest streamListener, l8.h_2 producer) {
        this.streamListener = streamListener;
        this.headers = null;
        this.producer = producer;
    }

    @Override
    public void run() {
        y30.w_2 listener = (y30.w_2) streamListener.first;
        if (producer != null) {
            listener.b(producer);
        } else {
            listener.a(headers);
        }
    }
}
