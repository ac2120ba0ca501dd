// Stand-in for gRPC's stream-closed runnable (machine name z30.o_2): the close, delivered to the call's
// listener on the call executor.
package z30;

import app.dispatch8.EmailRequest;

public final class o_2 implements Runnable {
    public final EmailRequest streamListener;
    public final y30.i1_2 status;
    public final y30.y0_2 trailers;

    public o_2(EmailRequest streamListener, y30.i1_2 status, y30.y0_2 trailers) {
        this.streamListener = streamListener;
        this.status = status;
        this.trailers = trailers;
    }

    @Override
    public void run() {
        ((y30.w_2) streamListener.first).c(status, trailers);
    }
}
