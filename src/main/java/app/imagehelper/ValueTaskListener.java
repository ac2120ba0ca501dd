package app.imagehelper;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Bridges Task callbacks to a SingleEmitter: the task's result becomes the single value, failure
 * and cancellation end it with an error. TaskSubscriber registers one instance per callback; role
 * tells which (0 success, 1 failure, 2 cancellation, 3 completion). Whichever signal arrives first
 * ends the emitter; later ones find it disposed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ValueTaskListener
        implements OnSuccessListener, OnFailureListener, OnCanceledListener, OnCompleteListener {
    public final SingleEmitter callback;
    public final int role;

    public ValueTaskListener(SingleEmitter callback, int role) {
        this.callback = callback;
        this.role = role;
    }

    @Override
    public final void onSuccess(Object obj) {
        SingleEmitter emitter = this.callback;
        if (emitter.isDisposed()) {
            return;
        }
        // A null result has no single value: the emitter turns it into an error.
        emitter.onSuccess(obj);
    }

    @Override
    public final void onFailure(Exception exception) {
        SingleEmitter emitter = this.callback;
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onError(exception);
    }

    @Override
    public final void onCanceled() {
        SingleEmitter emitter = this.callback;
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onError(new RuntimeException("GmsTask was cancelled."));
    }

    /** Completion carries the task's own outcome: its result, its failure or its cancellation. */
    @Override
    public final void onComplete(Task task) {
        if (this.callback.isDisposed()) {
            return;
        }
        if (task.isCanceled()) {
            onCanceled();
        } else if (task.isSuccessful()) {
            onSuccess(task.getResult());
        } else {
            Exception exception = task.getException();
            onFailure(exception != null ? exception : new RuntimeException("GmsTask failed."));
        }
    }
}
