/*
 * Subscribes a source with logging and keeps a handle to each subscription in a shared disposables
 * container. subscribe labels the work with the given string, subscribes an observer that reports
 * errors through the supplied Logger2, then publishes the subscription's handle through an
 * AtomicReference that is also passed to a TaskRunner.
 */
package rx;

import app.factory2.ErrorReporter;
import app.imagehelper.DispatchTask;
import app.tasks.TaskRunner;
import app.util.FlowUtils;
import app.logging.Logger2;

import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionManager {
    public final e50.b_2 disposables = new e50.b_2(0);
    public final ConcurrentHashMap pending = new ConcurrentHashMap();

    static {
        Duration.ofSeconds(30L);
        Duration.ofSeconds(10L);
    }

    /**
     * The string becomes a kind-0 MessageSupplier; the same supplier goes to both the DispatchTask
     * around the source and the ErrorReporter, so both use one label.
     */
    public final void subscribe(d50.a_2 deferred, Logger2 logger2, String str) {
        MessageSupplier messageSupplier = new MessageSupplier(str, 0);
        AtomicReference atomicReference = new AtomicReference();
        TaskRunner taskRunner = new TaskRunner(9, this, atomicReference);
        d50.a_2 mapped = FlowUtils.wrap(new m50.a_2(2, deferred, new DispatchTask(29, this, messageSupplier)));
        Objects.requireNonNull(mapped, "source is null");
        d50.a_2 wrapped = FlowUtils.wrap(mapped);
        l50.f_2 observer = new l50.f_2(0, new ErrorReporter(logger2, messageSupplier, taskRunner, 10), taskRunner);
        wrapped.k(observer);
        TaskRunner taskRunner2 = new TaskRunner(10, observer, taskRunner);
        e50.a_2 taskDisposable = new e50.a_2(taskRunner2, 0);
        // The handle is stored only if the reference is still empty. If it already holds a value,
        // the method returns without adding the handle to disposables, and the loop stops because
        // compareAndSet fails only when the reference is non-null.
        while (!atomicReference.compareAndSet(null, taskDisposable)) {
            if (atomicReference.get() != null) {
                return;
            }
        }
        this.disposables.c(taskDisposable);
    }
}
