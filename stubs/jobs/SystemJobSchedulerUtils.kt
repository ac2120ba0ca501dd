// Stands in for the served work-runtime's SystemJobScheduler helpers (private there) under a
// renamed name (package `jobs`), for work.scheduling.BaseDialog kind 1: the pending jobs that
// WorkManager's SystemJobService runs, and a cancel that logs instead of throwing.
package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.work.Logger
import androidx.work.impl.background.systemjob.SystemJobService

object SystemJobSchedulerUtils {
    private val TAG = Logger.tagWithPrefix("SystemJobScheduler")

    /** WorkManager's pending jobs, or null when the scheduler can't list them. */
    @JvmStatic
    fun getPendingJobs(context: Context, jobScheduler: JobScheduler): List<JobInfo>? {
        val all = try {
            jobScheduler.allPendingJobs
        } catch (t: Throwable) {
            Logger.get().error(TAG, "getAllPendingJobs() is not reliable on this device.", t)
            null
        } ?: return null
        val service = ComponentName(context, SystemJobService::class.java)
        return all.filter { it.service == service }
    }

    @JvmStatic
    fun cancelJobById(jobScheduler: JobScheduler, id: Int) {
        try {
            jobScheduler.cancel(id)
        } catch (t: Throwable) {
            Logger.get().error(TAG, String.format("Exception while trying to cancel job (%d)", id), t)
        }
    }
}
