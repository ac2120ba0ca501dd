// Stands in for WorkManager's androidx.work.impl.model.WorkSpec (the 2.9+/2.10 shape, with trace
// tag, period count and schedule override) under a renamed name (package `jobspecs`), for
// app.driver.router.OrderTracker kind 2 (WorkRequest.Builder). The served work-runtime 2.7.1
// WorkSpec lacks these fields, so this is a plain data holder with WorkSpec's fields and defaults;
// input/output are the served Data, state/backoff/quota policies the served enums.
package jobspecs

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import jobs.JobConstraints

class JobSpec(
    @JvmField val id: String,
    @JvmField var state: WorkInfo.State = WorkInfo.State.ENQUEUED,
    @JvmField var workerClassName: String,
    @JvmField var inputMergerClassName: String? = null,
    @JvmField var input: Data = Data.EMPTY,
    @JvmField var output: Data = Data.EMPTY,
    @JvmField var initialDelay: Long = 0,
    @JvmField var intervalDuration: Long = 0,
    @JvmField var flexDuration: Long = 0,
    @JvmField var constraints: JobConstraints = JobConstraints.NONE,
    @JvmField var runAttemptCount: Int = 0,
    @JvmField var backoffPolicy: BackoffPolicy = BackoffPolicy.EXPONENTIAL,
    @JvmField var backoffDelayDuration: Long = 30_000L,
    @JvmField var lastEnqueueTime: Long = -1L,
    @JvmField var minimumRetentionDuration: Long = 0,
    @JvmField var scheduleRequestedAt: Long = -1L,
    @JvmField var expedited: Boolean = false,
    @JvmField var outOfQuotaPolicy: OutOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    @JvmField var periodCount: Int = 0,
    @JvmField val generation: Int = 0,
    @JvmField var nextScheduleTimeOverride: Long = Long.MAX_VALUE,
    @JvmField var nextScheduleTimeOverrideGeneration: Int = 0,
    @JvmField val stopReason: Int = -256,
    @JvmField var traceTag: String? = null,
    @JvmField var backOffOnSystemInterruptions: Boolean? = null
)
