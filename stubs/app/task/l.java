// Stands in for a gRPC client stream's transport state under a shrunk name (app.task.l; grpc-core is not on
// the build), the z30.a_2 that app.dispatch5.TaskRunnable kind 28 tells of a failed message request:
// m(cause) = deframeFailed (the deframer closes and the failure goes to the stream's status reporter).
package app.task;

import java.util.function.Consumer;
import z30.p2_2;

public class l extends z30.a_2 {
    /** Where the stream's failure is reported (the client's transportReportStatus). */
    public final Consumer<Throwable> statusReporter;

    public l(p2_2 deframer, Consumer<Throwable> statusReporter) {
        super(deframer);
        this.statusReporter = statusReporter;
    }

    /** deframeFailed(cause). */
    public void m(Throwable cause) {
        a.close();
        statusReporter.accept(cause);
    }
}
