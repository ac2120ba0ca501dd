// Stands in for RxJava's ObservableDelay.DelayObserver (machine name l50.g_2): each signal reaches
// the downstream observer b after the delay, on the worker d; completion hands the downstream
// onComplete and then disposes the worker (app.dispatch5.TaskRunnable kind 5 reads b and d so).
package l50;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public final class g_2 implements Observer<Object>, Disposable {
    public final Observer<Object> b;
    public final long c;
    public final Scheduler.Worker d;
    public final TimeUnit e;
    public final boolean f;
    private Disposable upstream;

    public g_2(Observer<Object> downstream, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
        this.b = downstream;
        this.c = delay;
        this.e = unit;
        this.d = worker;
        this.f = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        b.onSubscribe(this);
    }

    @Override
    public void onNext(Object t) {
        d.schedule(() -> b.onNext(t), c, e);
    }

    @Override
    public void onError(Throwable t) {
        d.schedule(() -> {
            try {
                b.onError(t);
            } finally {
                d.dispose();
            }
        }, f ? c : 0, e);
    }

    @Override
    public void onComplete() {
        d.schedule(() -> {
            try {
                b.onComplete();
            } finally {
                d.dispose();
            }
        }, c, e);
    }

    @Override
    public void dispose() {
        upstream.dispose();
        d.dispose();
    }

    @Override
    public boolean isDisposed() {
        return d.isDisposed();
    }
}
