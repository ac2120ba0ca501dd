package app.dialog4;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.function.BiConsumer;

import pairs.PairedList;
import app.logging.Logger2;
import dialogs.DialogState;
import event.Event;

/**
 * Receives two-argument callbacks from a bound ActionDialogPresenter for a DialogRequestHost, with
 * kind choosing the role. With kind 0, a dialog result for the request that is still pending
 * dismisses that request and forwards any non-null Event to results. Any other kind handles a
 * visibility change: it advances the host's animation queue, then publishes the request and the
 * new visibility on visibilityChanges.
 */
public final class DialogHostCallback implements BiConsumer {
    public final int kind;
    public final DialogRequestHost host;

    public DialogHostCallback(DialogRequestHost requestHost, int n) {
        this.kind = n;
        this.host = requestHost;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int n = kind;
        if (n != 0) {

            final DialogRequestHost rh = host;
            final DialogState request = (DialogState) obj;
            final Boolean bool = (Boolean) obj2;
            try {
                final ArrayDeque pending = rh.animator.queue;
                // The finished animation is taken to be at the head. On an empty deque remove()
                // throws NoSuchElementException, which is logged rather than propagated, and the
                // visibility event below is still published.
                pending.remove();
                // The next animation is only peeked, so it stays in the deque until a later
                // visibility callback removes it.
                final Runnable runnable = (Runnable) pending.peek();
                if (runnable != null) {
                    runnable.run();
                }
            } catch (NoSuchElementException e) {
                final Logger2 log = DialogRequestHost.LOG;
                final String hostText = String.valueOf(rh.source);
                final String requestText = String.valueOf(request);
                log.error("Error on finishing an animation in the host " + hostText + " when visibility changed to " + bool
                        + " for dialog with request " + requestText, e);
            }
            rh.visibilityChanges.onNext(new PairedList(request, bool));
            return;
        }

        final DialogState state = (DialogState) obj;
        final Event result = (Event) obj2;
        final DialogRequestHost rh2 = host;

        // Objects.equals accepts a null state. A result for a request that has already been
        // replaced or dismissed is dropped.
        if (Objects.equals(state, rh2.pendingRequest.value)) {
            rh2.dismissCurrent();
            if (result != null) {
                rh2.results.onNext(result);
            }
        }
    }
}
