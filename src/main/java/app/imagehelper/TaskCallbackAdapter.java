package app.imagehelper;

import io.reactivex.rxjava3.core.CompletableEmitter;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Bridges every Task callback to a CompletableEmitter; success and completion both end the stream,
 * failure and cancellation both end it with an error.
 */
public final class TaskCallbackAdapter
        implements OnSuccessListener, OnCompleteListener, OnFailureListener, OnCanceledListener {
    public final CompletableEmitter callback;

    public TaskCallbackAdapter(CompletableEmitter callback) {
        this.callback = callback;
    }

    @Override
    public final void onCanceled() {
        CompletableEmitter emitter = this.callback;
        // Once the emitter is disposed, further callbacks from the other registered listeners are
        // ignored.
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onError(new RuntimeException("GmsTask was cancelled."));
    }

    @Override
    public final void onComplete(Task task) {
        // onComplete fires for failed and cancelled tasks too, so this can race the error path;
        // whichever arrives first wins, but a cancelled or failed task ends with its error.
        CompletableEmitter emitter = this.callback;
        if (emitter.isDisposed()) {
            return;
        }
        if (task.isCanceled()) {
            onCanceled();
            return;
        }
        if (!task.isSuccessful()) {
            onFailure(task.getException());
            return;
        }
        emitter.onComplete();
    }

    @Override
    public final void onFailure(Exception exception) {
        CompletableEmitter emitter = this.callback;
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onError(exception);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast requires the task result to be Void or null; another result type throws
        // ClassCastException here.
        Void result = (Void) obj;
        CompletableEmitter emitter = this.callback;
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onComplete();
    }
}
