/*
 * TaskSubscriber.subscribeOutcome attaches one instance per callback kind, and all of them share
 * one emitter. Every method first checks isDisposed, so once one callback has ended the emitter,
 * or the subscriber has disposed it, later callbacks do nothing.
 */
package app.imagehelper;

import io.reactivex.rxjava3.core.MaybeEmitter;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Bridges Task callbacks to an MaybeEmitter that can end with a value, empty completion, or
 * error.
 */
public final class TaskResultListener
        implements OnSuccessListener, OnFailureListener, OnCompleteListener, OnCanceledListener {
    /**
     * Shared with the sibling listeners on the same task; the first terminal call disposes it.
     */
    public final MaybeEmitter callback;

    public TaskResultListener(MaybeEmitter callback) {
        this.callback = callback;
    }

    @Override
    public final void onCanceled() {
        MaybeEmitter emitter = this.callback;
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onError(new RuntimeException("GmsTask was cancelled."));
    }

    @Override
    public final void onComplete(Task task) {
        MaybeEmitter emitter = this.callback;
        if (emitter.isDisposed()) {
            return;
        }
        // Cancellation goes through onCanceled so it ends as an error; any other task that reaches
        // this point first completes the Maybe empty, without a value.
        if (task.isCanceled()) {
            onCanceled();
            return;
        }
        emitter.onComplete();
    }

    @Override
    public final void onFailure(Exception exception) {
        MaybeEmitter emitter = this.callback;
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onError(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        MaybeEmitter emitter = this.callback;
        if (emitter.isDisposed()) {
            return;
        }
        // A null result completes without a value
        if (obj != null) {
            emitter.onSuccess(obj);
        } else {
            emitter.onComplete();
        }
    }
}
