package app.dialog4;

import app.animation.AnimationQueue;
import app.binding.ConsumerDispatcher;
import app.binding4.BoundValue;
import app.binding4.ControlBinder;
import app.binding4.ProgressBinder;
import app.connection.AbstractSessionHandler;
import app.dialog3.ActionDialogPresenter;
import app.logging.Logger2;
import dialogs.DialogState;
import app.tasks2.TaskRunnable;

/**
 * Shows one DialogState request at a time in a bound ActionDialogPresenter and keeps the current
 * request in the pendingRequest bound value. showRequest dismisses any current request before
 * publishing the new one. dismissCurrent queues the dialog's dismissal on the animator while a
 * request is showing, or dismisses it directly otherwise, and then clears the request. Binding
 * installs two DialogHostCallback instances on the dialog, which feed results and
 * visibilityChanges and advance the animator's queue.
 */
public abstract class DialogRequestHost extends ControlBinder {
    public static final Logger2 LOG;
    public final AnimationQueue animator;
    public final BoundValue pendingRequest;
    /**
     * Both setValue and showRequest set this flag, but only reset clears it.
     */
    public boolean attached;
    public final d60.h_2 visibilityChanges = new d60.h_2();
    public final d60.h_2 results = new d60.h_2();

    public DialogRequestHost(AbstractSessionHandler abstractSessionHandler, java.util.function.Function selector, AnimationQueue animator) {
        super(abstractSessionHandler, selector);
        // The bound value's dispatcher points back at this host with kind 12.
        pendingRequest = createValue(new ConsumerDispatcher((ProgressBinder) this, 12));
        this.animator = animator;
    }

    @Override
    public final void setValue(Object obj) {
        final ActionDialogPresenter  dialog = (ActionDialogPresenter) obj;
        super.setValue(dialog);

        attached = true;
        dialog.selection = new DialogHostCallback(this, 0);
        dialog.callback = new DialogHostCallback(this, 1);
    }

    @Override
    public final void reset(Object obj) {
        final ActionDialogPresenter   dialog = (ActionDialogPresenter) obj;
        // callback is cleared before dismissDialog, so a visibility callback raised by the
        // dismissal no longer reaches this host's animation queue. selection is cleared only after
        // the dismissal.
        dialog.callback = null;
        dialog.dismissDialog();
        dialog.selection = null;

        super.reset(dialog);
        attached = false;
    }

    public final void dismissCurrent() {
        final ActionDialogPresenter   dialog = (ActionDialogPresenter) value;
        DialogState request = (DialogState) pendingRequest.value;
        if (dialog != null) {
            if (request != null) {

                // While a request is showing, the dismissal is wrapped as a TaskRunnable on the
                // dialog and handed to the animator's queue instead of running at once.
                final TaskRunnable runnable = new TaskRunnable(dialog, 26);
                animator.enqueue(runnable);
            } else {
                dialog.dismissDialog();
            }
        }
        // The request is cleared in every case, even when no dialog is bound, so a later
        // showRequest starts from no request.
        pendingRequest.update(null);
    }

    /** showRequest under the name most callers use. */
    public final void show(DialogState request) {
        showRequest(request);
    }

    public final void showRequest(DialogState request) {
        attached = true;
        // An existing request is dismissed first. For example, showing B while A is pending
        // dismisses A, sets the value to null, and then sets it to B.
        if (pendingRequest.value != null) {
            dismissCurrent();
        }
        pendingRequest.update(request);
    }

    static {
        LOG = Logger2.forClass(DialogRequestHost.class);
    }
}
