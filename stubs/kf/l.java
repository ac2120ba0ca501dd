// Stands in for CrashlyticsController (machine name kf.l; firebase-crashlytics is not served here): m = its
// report coordinator, e = its workers; a = logAnalyticsAppExceptionEvents (no analytics connector here, so
// nothing to log).
package kf;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class l {
    public final Coordinator m;
    public final p_2.Workers e;

    public l(p_2.Workers workers) {
        this.m = new Coordinator();
        this.e = workers;
    }

    public static Task<Void> a(l controller) {
        return Tasks.forResult(null);
    }

    /** SessionReportingCoordinator: m = sendReports (the stand-in stores no reports, so none to send). */
    public static final class Coordinator {
        public Task<Void> m(String sessionId, Executor executor) {
            return Tasks.forResult(null);
        }
    }
}
