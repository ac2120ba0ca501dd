/*
 * Turns one Task into a Completable, Single or Maybe source. Each subscribe method attaches a
 * fresh listener for every Task callback kind, and all of them feed the emitter passed in, which
 * ends at the first terminal call.
 */
package app.imagehelper;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.MaybeEmitter;
import app.source.CompletionSource;
import app.source.EmissionSource;
import app.source.OutcomeSource;

import com.google.android.gms.tasks.Task;

public final class TaskSubscriber
        implements CompletionSource, EmissionSource, OutcomeSource {
    /**
     * Listeners are added on every subscribe call, so each subscription attaches its own set to
     * this same task.
     */
    public final Task task;

    public TaskSubscriber(Task task) {
        this.task = task;
    }

    @Override
    public final void subscribeCompletion(CompletableEmitter emitter) {
        TaskCallbackAdapter taskCallbackAdapter = new TaskCallbackAdapter(emitter);
        Task task = this.task;
        task.addOnCompleteListener(taskCallbackAdapter);
        task.addOnFailureListener(new TaskCallbackAdapter(emitter));
        task.addOnCanceledListener(new TaskCallbackAdapter(emitter));
        task.addOnSuccessListener(new TaskCallbackAdapter(emitter));
    }

    @Override
    public final void subscribeEmission(SingleEmitter emitter) {
        // Each ValueTaskListener gets the same emitter and a role matching the slot it is added
        // to: 0 for success, 1 for failure, 2 for cancel and 3 for complete.
        ValueTaskListener valueTaskListener = new ValueTaskListener(emitter, 0);
        Task task = this.task;
        task.addOnSuccessListener(valueTaskListener);
        task.addOnFailureListener(new ValueTaskListener(emitter, 1));
        task.addOnCanceledListener(new ValueTaskListener(emitter, 2));
        task.addOnCompleteListener(new ValueTaskListener(emitter, 3));
    }

    @Override
    public final void subscribeOutcome(MaybeEmitter emitter) {
        TaskResultListener taskResultListener = new TaskResultListener(emitter);
        Task task = this.task;
        task.addOnSuccessListener(taskResultListener);
        task.addOnFailureListener(new TaskResultListener(emitter));
        task.addOnCompleteListener(new TaskResultListener(emitter));
        task.addOnCanceledListener(new TaskResultListener(emitter));
    }
}
