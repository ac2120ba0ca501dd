// Stands in for Play services measurement's job-service side (its classes are obfuscated and can't be
// named from here), as app.task.TaskDispatcher kind 14 reads the AppMeasurementJobService: b(params) =
// the upload job is finished (the service's jobFinished for it, no reschedule).
package app.analytics2;

import android.app.job.JobParameters;

public interface s3_2 {
    void b(JobParameters params);
}
