// Stands in for Firebase Performance Monitoring's early component (firebase-perf is not served): it keeps
// the app, the process start time (null when the app did not record one) and the UI executor it was built
// with; with no performance backend behind it, no trace is started or sent.
package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.StartupTime;

import java.util.concurrent.Executor;

public final class FirebasePerfEarly {
    public final FirebaseApp app;
    public final StartupTime startupTime;
    public final Executor uiExecutor;

    public FirebasePerfEarly(FirebaseApp app, StartupTime startupTime, Executor uiExecutor) {
        this.app = app;
        this.startupTime = startupTime;
        this.uiExecutor = uiExecutor;
    }
}
