// The 3-D Secure SDK's ErrorReporter (com.stripe:stripe-3ds2-android) under its machine name
// o20.c_2, reportError read as c(error): c hands on to the SDK's reportError, and the SDK's
// generators (j60.h_2) take it as their reporter.
package o20;

import com.stripe.android.stripe3ds2.observability.ErrorReporter;

public interface c_2 extends ErrorReporter {
    default void c(Throwable error) {
        reportError(error);
    }
}
