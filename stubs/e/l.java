// Stands in for androidx.activity's FullyDrawnReporter under its machine name e.l (the served androidx.activity
// 1.2.4 has none): a(reporter) = its report runnable's step (app.binding.TaskRunnable kind 21), run on the
// reporter's executor once every reporter is done: under the lock, the post is cleared and, when no reporter
// is left and the activity has not reported yet, the report callback runs and the reporter counts as
// reported (fullyDrawnReported: its report listeners run once, then are dropped), as the library's.
package e;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class l {
    public final Executor executor;
    public final Function0<Unit> reportFullyDrawn;
    public final Object lock = new Object();
    public int reporterCount;
    public boolean reportPosted;
    public boolean reportedFullyDrawn;
    public final List<Function0<Unit>> onReportCallbacks = new ArrayList<>();

    public l(Executor executor, Function0<Unit> reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public void fullyDrawnReported() {
        synchronized (lock) {
            reportedFullyDrawn = true;
            for (Function0<Unit> callback : onReportCallbacks) {
                callback.invoke();
            }
            onReportCallbacks.clear();
        }
    }

    public static void a(l reporter) {
        synchronized (reporter.lock) {
            reporter.reportPosted = false;
            if (reporter.reporterCount == 0 && !reporter.reportedFullyDrawn) {
                reporter.reportFullyDrawn.invoke();
                reporter.fullyDrawnReported();
            }
        }
    }
}
