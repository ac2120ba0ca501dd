// Stands in for WorkManager 2.10's WorkSpec as its primary constructor builds it from a workspec row
// (app.ui3.ConfigLambda kind 8): the served work-runtime 2.7.1's WorkSpec has no such constructor (nor the
// generation, override, stop-reason, trace-tag and interruption columns), so a plain holder of the same
// values in the same order.
package workspec

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import work.WorkConstraints

class WorkSpecRow(
    @JvmField val id: String,
    @JvmField val state: WorkInfo.State,
    @JvmField val workerClassName: String,
    @JvmField val inputMergerClassName: String,
    @JvmField val input: Data,
    @JvmField val output: Data,
    @JvmField val initialDelay: Long,
    @JvmField val intervalDuration: Long,
    @JvmField val flexDuration: Long,
    @JvmField val constraints: WorkConstraints,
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
    @JvmField val backOffOnSystemInterruptions: Boolean?,
)
