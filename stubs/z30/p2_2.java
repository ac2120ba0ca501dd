// Stands in for gRPC's MessageDeframer (machine name z30.p2_2; grpc-core is not on the build) as
// app.dispatch5.TaskRunnable kind 28 (a stream's message request) reads it: p0 = the deliveries asked for,
// a() = deliver (hands received messages on while deliveries are asked for), isClosed().
package z30;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.function.Consumer;

public class p2_2 {
    /** The stream's listener, given each delivered message. */
    public final Consumer<InputStream> listener;
    /** Messages received and not yet delivered, oldest first. */
    public final ArrayDeque<byte[]> received = new ArrayDeque<>();
    /** Deliveries asked for and not yet made (MessageDeframer.pendingDeliveries). */
    public long p0;
    private boolean closed;

    public p2_2(Consumer<InputStream> listener) {
        this.listener = listener;
    }

    /** A whole message read off the transport, delivered when one is asked for. */
    public void deframe(byte[] message) {
        if (closed) {
            return;
        }
        received.add(message);
        a();
    }

    /** deliver(): one received message per delivery asked for, while both remain. */
    public void a() {
        while (!closed && p0 > 0 && !received.isEmpty()) {
            p0--;
            listener.accept(new ByteArrayInputStream(received.poll()));
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
        received.clear();
    }
}
