package app.callback;

/**
 * Base of the code-verification screen's states (kind 26: VerificationCodeController's initial
 * state, NoCodeState, RetryAtState, ShowProgressState, TryAgainCallbacks) and a holder of the
 * object it was built with ({@link #target}) for the providers that other screens read through it.
 * The controller calls {@link #onHidden()} when a state becomes current, {@link #onReset()} when it
 * is left, {@link #onVisibilityChanged(boolean)}, {@link #onPaused()} and {@link #onStopped()} as the screen reports
 * them; the base state reacts to none of them.
 */
public class CallbackAdapter {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The state became current. */
    public void onHidden() {
    }

    /** The state is left for another one. */
    public void onReset() {
    }

    /** The screen's visibility changed while this state was current. */
    public void onVisibilityChanged(boolean visible) {
    }

    /** Code input arrived while this state was current. */
    public void onPaused() {
    }

    /** The screen stopped while this state was current. */
    public void onStopped() {
    }

    /** The try-again control may be used. */
    public void enableRetry() {
    }

    /** The try-again control may not be used. */
    public void disableRetry() {
    }

    /** Runs the step again. */
    public void retry() {
    }

    /** Runs the step again and goes on. */
    public void retryAndContinue() {
    }
}
