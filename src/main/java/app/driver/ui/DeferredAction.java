package app.driver.ui;

import app.account.NoCodeState;
import app.account.RetryAtState;

/**
 * A callback posted for later, by kind. Kind 14 is RetryAtState's: when the retry time is reached
 * the code screen leaves its wait and moves to the no-code state, where a new code can be asked
 * for. No other kind is built in this tree.
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RetryAtState state = (RetryAtState) this.target;
        state.controller.switchState(new NoCodeState(state.controller));
    }
}
