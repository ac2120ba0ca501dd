// Stands in for WorkManager 2.10's WorkSpec under its machine name (t7.n_2, a row of the workspec table as
// app.lambdas.WorkSpecLookup reads it): the served work-runtime 2.7.1's WorkSpec lacks the newer columns
// (period count, generation, schedule override, stop reason, trace tag, backoff on system interruptions),
// so this holds the row's values in the column order WorkSpecLookup passes them.
package t7

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo

class n_2(
    @JvmField val id: String,
    @JvmField val state: WorkInfo.State,
    @JvmField val workerClassName: String,
    @JvmField val inputMergerClassName: String,
    @JvmField val input: Data,
    @JvmField val output: Data,
    @JvmField val initialDelay: Long,
    @JvmField val intervalDuration: Long,
    @JvmField val flexDuration: Long,
    @JvmField val constraints: l7.e_2,
    @JvmField val runAttemptCount: Int,
    @JvmField val backoffPolicy: BackoffPolicy,
    @JvmField val backoffDelayDuration: Long,
    @JvmField val lastEnqueueTime: Long,
    @JvmField val minimumRetentionDuration: Long,
    @JvmField val scheduleRequestedAt: Long,
    @JvmField val expedited: Boolean,
    @JvmField val outOfQuotaPolicy: OutOfQuotaPolicy,
    @JvmField val periodCount: Int,
    @JvmField val generation: Int,
    @JvmField val nextScheduleTimeOverride: Long,
    @JvmField val nextScheduleTimeOverrideGeneration: Int,
    @JvmField val stopReason: Int,
    @JvmField val traceTag: String?,
    @JvmField val backoffOnSystemInterruptions: Boolean?,
)
