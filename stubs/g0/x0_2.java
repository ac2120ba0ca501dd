// Stands in for CameraX's LiveDataObservable.LiveDataObserverAdapter (machine name g0.x0_2; CameraX is not
// served here): one observer registered on an observable with the executor it is told on; a = whether it is
// still active (cleared when it is removed or replaced, so it gets no further values).
package g0;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class x0_2 {
    public final AtomicBoolean a = new AtomicBoolean(true);
    public final Executor executor;
    public final c1_2 observer;

    public x0_2(Executor executor, c1_2 observer) {
        this.executor = executor;
        this.observer = observer;
    }
}
