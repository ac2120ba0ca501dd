// Stands in for Crashlytics' ReportQueue (machine name rf.b_2; firebase-crashlytics is not served here):
// a = the rate per minute, b = the back-off base, i = the on-demand counter (b recorded, c dropped
// on-demand exceptions), a() = the current back-off step, b(report, completion) = sendReport. With no
// data transport here nothing is queued, so the step stays 0 and a report counts as sent at once
// (the completion gets the report, the success path of ProfileUpdateTask's schedule callback).
// Readers: app.task.TaskDispatcher (the enqueue delay step), app.account.ProfileUpdateTask.
package rf;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 {
    public final double a;
    public final double b;
    public final OnDemandCounter i = new OnDemandCounter();

    public b_2(double ratePerMinute, double base) {
        this.a = ratePerMinute;
        this.b = base;
    }

    /** The back-off step: nothing is ever queued here, so always the first step. */
    public int a() {
        return 0;
    }

    /** sendReport: no transport is served, so the report counts as sent. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void b(kf.b_2 report, TaskCompletionSource completion) {
        completion.trySetResult(report);
    }

    /** Crashlytics' OnDemandCounter: b = recorded, c = dropped on-demand exceptions. */
    public static final class OnDemandCounter {
        public final Object b = new AtomicInteger();
        public final Object c = new AtomicInteger();
    }
}
