// Stands in for hCaptcha's JavaScript bridge (Stripe's com.stripe.hcaptcha; not served here) as
// app.task2.DispatchTask kinds 0 and 1 deliver its results: callback is the verifier told of the
// outcome (deliver = a failed challenge, onSuccess = the token of a passed one).
package captcha;

public class CallbackHolder {
    public interface Verifier {
        void deliver(SessionRequest failure);

        void onSuccess(String token);
    }

    public final Verifier callback;

    public CallbackHolder(Verifier callback) {
        this.callback = callback;
    }
}
