// Stands in for RxJava's ObservableReplay under a machine name: a connectable replay of the upstream
// flow, keeping the last bufferSupplier.bufferSize() values for late subscribers. The connectable is
// made once and kept in the reference it shares with its ReplaySource.
package operators;

import buffers.BufferSupplier;
import flow.Flow;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReplayFlow extends Flow {
    public final ReplaySource onSubscribe;
    public final ObservableSource source;
    public final AtomicReference current;
    public final BufferSupplier bufferSupplier;

    public ReplayFlow(ReplaySource onSubscribe, ObservableSource source, AtomicReference current, BufferSupplier bufferSupplier) {
        this.onSubscribe = onSubscribe;
        this.source = source;
        this.current = current;
        this.bufferSupplier = bufferSupplier;
    }

    /** The shared connectable replay. */
    public ConnectableObservable connectable() {
        Object existing = current.get();
        if (existing == null) {
            current.compareAndSet(null, Observable.wrap(source).replay(bufferSupplier.bufferSize()));
            existing = current.get();
        }
        return (ConnectableObservable) existing;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        connectable().subscribe(observer);
    }
}
