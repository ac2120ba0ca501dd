// Stands in for the hCaptcha SDK's verification task (Stripe's com.stripe.hcaptcha, not served) under
// the name the app's code gives it: the waiting failure listeners (IdleScrollRunnable kind 22 hands
// each a TOKEN_TIMEOUT error), the main-thread handler the token timeout is posted on (f) and the
// token response (b; TaggedLambda kind 29 sets it, then o() hands it to the success listeners waiting
// for it, as the SDK's task notifies them).
package app.token;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.auth.TokenListener;

public class TokenWaiters {
    /** The listeners waiting for the token's failure. */
    public final ArrayList<TokenListener> listeners = new ArrayList<>();
    /** The handler the token's expiry callback is posted on. */
    public final Handler f = new Handler(Looper.getMainLooper());
    /** The token response once one has arrived. */
    public Object b;
    /** The listeners waiting for the token response. */
    public final ArrayList<Consumer<Object>> successListeners = new ArrayList<>();

    /** Hands the token response, once there is one, to each listener waiting for it. */
    public void o() {
        if (b == null) {
            return;
        }
        for (Consumer<Object> listener : successListeners) {
            listener.accept(b);
        }
    }
}
