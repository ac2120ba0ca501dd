/*
 * Reads or filters WorkManager work-spec data against one stored timestamp, with caseId choosing
 * the use. Case 0 passes sinceTime with ImageCodec.b to p1's d, case 1 loads every matching
 * workspec row into n_2 records with the latest enqueue time first, and any other caseId tests a
 * map entry whose numeric value must exceed sinceTime minus 3600000. In case 1 the prepared
 * statement is closed whether reading succeeds or throws.
 */
package app.lambdas

import e9.l

import androidx.work.WorkInfo
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy

import t7.n_2

/**
 * sinceTime is the only captured value; every case reads it and none changes it.
 */
class WorkSpecLookup(@JvmField val caseId: Int, @JvmField val sinceTime: Long) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // p1 must be a non-null q5.b_2; the result of d is discarded and null is returned.
            0 -> {
                (p1 as q5.b_2).d(ImageCodec.b, sinceTime)
                null
            }

            1 -> {
                val connection = p1 as androidx.sqlite.SQLiteConnection
                // The only bound parameter is the inclusive lower bound on last_enqueue_time, and
                // rows arrive ordered by last_enqueue_time descending.
                val statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC")

                // try/finally yields the list built inside it and closes the statement on success
                // or on any exception, which then propagates to the caller.
                val list = try {
                    // Binding uses index 1 because SQLite parameter indexes start at 1.
                    statement.bindLong(1, sinceTime)
                    // Each column index is looked up by name through l.s once before stepping, so
                    // the row loop reads by these indexes rather than by the column order of
                    // SELECT *.
                    val idColumn = l.s(statement, "id")
                    val stateColumn = l.s(statement, "state")
                    val workerClassNameColumn = l.s(statement, "worker_class_name")
                    val inputMergerClassNameColumn = l.s(statement, "input_merger_class_name")
                    val inputColumn = l.s(statement, "input")
                    val outputColumn = l.s(statement, "output")
                    val initialDelayColumn = l.s(statement, "initial_delay")
                    val intervalDurationColumn = l.s(statement, "interval_duration")
                    val flexDurationColumn = l.s(statement, "flex_duration")
                    val runAttemptCountColumn = l.s(statement, "run_attempt_count")
                    val backoffPolicyColumn = l.s(statement, "backoff_policy")
                    val backoffDelayDurationColumn = l.s(statement, "backoff_delay_duration")
                    val lastEnqueueTimeColumn = l.s(statement, "last_enqueue_time")
                    val minimumRetentionDurationColumn = l.s(statement, "minimum_retention_duration")
                    val scheduleRequestedAtColumn = l.s(statement, "schedule_requested_at")
                    val runInForegroundColumn = l.s(statement, "run_in_foreground")
                    val outOfQuotaPolicyColumn = l.s(statement, "out_of_quota_policy")
                    val periodCountColumn = l.s(statement, "period_count")
                    val generationColumn = l.s(statement, "generation")
                    val nextScheduleTimeOverrideColumn = l.s(statement, "next_schedule_time_override")
                    val nextScheduleTimeOverrideGenerationColumn = l.s(statement, "next_schedule_time_override_generation")
                    val stopReasonColumn = l.s(statement, "stop_reason")
                    val traceTagColumn = l.s(statement, "trace_tag")
                    val backoffOnSystemInterruptionsColumn = l.s(statement, "backoff_on_system_interruptions")
                    val requiredNetworkTypeColumn = l.s(statement, "required_network_type")
                    val requiredNetworkRequestColumn = l.s(statement, "required_network_request")
                    val requiresChargingColumn = l.s(statement, "requires_charging")
                    val requiresDeviceIdleColumn = l.s(statement, "requires_device_idle")
                    val requiresBatteryNotLowColumn = l.s(statement, "requires_battery_not_low")
                    val requiresStorageNotLowColumn = l.s(statement, "requires_storage_not_low")
                    val triggerContentUpdateDelayColumn = l.s(statement, "trigger_content_update_delay")
                    val triggerMaxContentDelayColumn = l.s(statement, "trigger_max_content_delay")
                    val contentUriTriggersColumn = l.s(statement, "content_uri_triggers")
                    val result = ArrayList<n_2>()

                    // step() advances one row and returns false after the last, so a query with no
                    // matching rows yields an empty list rather than null.
                    while (statement.step()) {
                        val id = statement.getText(idColumn)
                        // Integer-coded columns such as state, backoff_policy, out_of_quota_policy
                        // and required_network_type are narrowed with toInt() and mapped to their
                        // types through we.b_2 functions.
                        val state: WorkInfo.State = we.b_2.v(statement.getLong(stateColumn).toInt())
                        val workerClassName = statement.getText(workerClassNameColumn)
                        val inputMergerClassName = statement.getText(inputMergerClassNameColumn)
                        val inputBlob = statement.getBlob(inputColumn)
                        // The input and output blobs are both decoded through e0.d_2.t.
                        val input = e0.d_2.t(inputBlob)
                        val output = e0.d_2.t(statement.getBlob(outputColumn))
                        val initialDelay = statement.getLong(initialDelayColumn)
                        val intervalDuration = statement.getLong(intervalDurationColumn)
                        val flexDuration = statement.getLong(flexDurationColumn)
                        val runAttemptCount = statement.getLong(runAttemptCountColumn).toInt()
                        val backoffPolicy = we.b_2.s(statement.getLong(backoffPolicyColumn).toInt())
                        val backoffDelayDuration = statement.getLong(backoffDelayDurationColumn)
                        val lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn)
                        val minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn)
                        val scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn)
                        // Flags stored as integers are true for any nonzero value: 0 gives false,
                        // and 1 or 2 give true.
                        val runInForeground = statement.getLong(runInForegroundColumn).toInt() != 0
                        val outOfQuotaPolicy: OutOfQuotaPolicy = we.b_2.u(statement.getLong(outOfQuotaPolicyColumn).toInt())
                        val periodCount = statement.getLong(periodCountColumn).toInt()
                        val generation = statement.getLong(generationColumn).toInt()
                        val nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn)
                        val nextScheduleTimeOverrideGeneration = statement.getLong(nextScheduleTimeOverrideGenerationColumn).toInt()
                        val stopReason = statement.getLong(stopReasonColumn).toInt()
                        // trace_tag is the only text column checked for SQL NULL; id,
                        // worker_class_name and input_merger_class_name are read directly.
                        val traceTag = if (statement.isNull(traceTagColumn)) null else statement.getText(traceTagColumn)
                        // backoff_on_system_interruptions keeps three states: NULL gives null, 0
                        // gives false and any other value gives true.
                        val backoffOnSystemInterruptionsValue: Int? =
                            if (statement.isNull(backoffOnSystemInterruptionsColumn)) null
                            else statement.getLong(backoffOnSystemInterruptionsColumn).toInt()
                        val backoffOnSystemInterruptions: Boolean? =
                            if (backoffOnSystemInterruptionsValue != null) backoffOnSystemInterruptionsValue != 0 else null
                        val requiredNetworkType: NetworkType = we.b_2.t(statement.getLong(requiredNetworkTypeColumn).toInt())
                        val requiredNetworkRequest = we.b_2.F(statement.getBlob(requiredNetworkRequestColumn))
                        val requiresCharging = statement.getLong(requiresChargingColumn).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(requiresDeviceIdleColumn).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(requiresBatteryNotLowColumn).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(requiresStorageNotLowColumn).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn)
                        val triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn)
                        val contentUriTriggers = we.b_2.b(statement.getBlob(contentUriTriggersColumn))
                        // The constraint columns are gathered into one l7.e_2, which the n_2
                        // constructor receives as a single argument between flexDuration and
                        // runAttemptCount.
                        val constraints = l7.e_2(
                            requiredNetworkRequest,
                            requiredNetworkType,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            triggerContentUpdateDelay,
                            triggerMaxContentDelay,
                            contentUriTriggers
                        )
                        // Rows are appended in query order, so the returned list stays sorted by
                        // last_enqueue_time descending.
                        result.add(
                            n_2(
                                id,
                                state,
                                workerClassName,
                                inputMergerClassName,
                                input,
                                output,
                                initialDelay,
                                intervalDuration,
                                flexDuration,
                                constraints,
                                runAttemptCount,
                                backoffPolicy,
                                backoffDelayDuration,
                                lastEnqueueTime,
                                minimumRetentionDuration,
                                scheduleRequestedAt,
                                runInForeground,
                                outOfQuotaPolicy,
                                periodCount,
                                generation,
                                nextScheduleTimeOverride,
                                nextScheduleTimeOverrideGeneration,
                                stopReason,
                                traceTag,
                                backoffOnSystemInterruptions
                            )
                        )
                    }
                    result
                } finally {
                    statement.close()
                }
                list
            }

            else -> {
                // The entry's value must be a Number, and its key is ignored. Example: sinceTime
                // 5,000,000 gives a cutoff of 1,400,000, so 1,400,001 passes and 1,400,000 fails,
                // because the comparison is strict.
                val entry = p1 as Map.Entry<*, *>
                // keeps entries newer than one hour
                (entry.value as Number).toLong() > sinceTime - 3600000L
            }
        }
    }
}
