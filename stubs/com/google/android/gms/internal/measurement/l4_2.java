// Stands in for the Stripe SDK's ErrorReporter.report with default arguments, merged under the machine
// name com.google.android.gms.internal.measurement.l4_2 (app.dispatch3.DispatchFunction kind 2):
// b0(reporter, event, error, extras, defaultsMask) reports the error on the reporter (an event without
// an error, as the Google Pay launchers report, has nothing for this reporter to take).
package com.google.android.gms.internal.measurement;

import java.util.Map;

import reporting.ErrorReporter;

public final class l4_2 {
    private l4_2() {
    }

    public static void b0(ErrorReporter reporter, Object event, Throwable error, Map<?, ?> extras, int defaultsMask) {
        if (error != null) {
            reporter.report(error);
        }
    }
}
