// Stand-in for gRPC's stream-ready runnable (machine name z30.p_2): on the call executor, tells the call's
// listener it can take more messages.
package z30;

import app.dispatch8.EmailRequest;

public final class p_2 implements Runnable {
    public final EmailRequest streamListener;

    public p_2(EmailRequest streamListener) {
        this.streamListener = streamListener;
    }

    @Override
    public void run() {
        ((y30.w_2) streamListener.first).d();
    }
}
