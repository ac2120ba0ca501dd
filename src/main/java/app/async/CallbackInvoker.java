/*
 * Runs one of three optional callbacks held by a CallbackHolder, chosen by the mode given at
 * construction, and always returns Unit. Mode 0 runs the first overlay animator, mode 1 the second
 * overlay animator, and any other mode the offer state provider.
 */
package app.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int mode;
    public final CallbackHolder owner;

    public CallbackInvoker(CallbackHolder callbackHolder, int i) {
        this.mode = i;
        this.owner = callbackHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The getter is called on every invoke, so a callback set on the holder after this
                // object was built is still used. A null result means nothing runs, but Unit is
                // returned all the same.
                ThunkFunction0 thunkFunction0 = this.owner.getFirstOverlayAnimator();
                if (thunkFunction0 != null) {
                    thunkFunction0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Function0<Object> thunkFunction02 = this.owner.getSecondOverlayAnimator();
                if (thunkFunction02 != null) {
                    thunkFunction02.invoke();
                }
                return Unit.INSTANCE;
            default:
                BubbleViewProvider bubbleViewProvider = this.owner.getOfferState();
                if (bubbleViewProvider != null) {
                    bubbleViewProvider.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
