// Stands in for the Stripe Android SDK's captcha analytics event under its machine name (di.b_2; the Stripe
// Android SDK is not served), as app.shared.AppWrapper kind 16 implements it for the passive captcha's
// error: b = the captcha's site key, d = the event name, e = the event's own parameters.
package di;

import java.util.Map;

public interface b_2 {
    String b();

    String d();

    Map<?, ?> e();
}
