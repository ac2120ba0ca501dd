// Stands in for RxJava's ObservableReplay.ReplaySource under a machine name: the subscribe side of a
// replay, sharing with its ReplayFlow the reference to the current connection and the buffer supplier.
package operators;

import buffers.BufferSupplier;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaySource {
    public final AtomicReference current;
    public final BufferSupplier bufferSupplier;

    public ReplaySource(AtomicReference current, BufferSupplier bufferSupplier) {
        this.current = current;
        this.bufferSupplier = bufferSupplier;
    }
}
