// Stands in for Crashlytics' CrashlyticsReportWithSessionId (machine name kf.b_2; firebase-crashlytics
// is not served here): a = the report, b = its session id, c = the file it was read from. A plain
// holder (the report queue rf.b_2, ProfileUpdateTask and OfferFunction's enqueue continuation read it).
package kf;

import java.io.File;

public final class b_2 {
    public final Object a;
    public final String b;
    public final File c;

    public b_2(Object report, String sessionId, File reportFile) {
        this.a = report;
        this.b = sessionId;
        this.c = reportFile;
    }
}
