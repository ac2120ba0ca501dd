// Stands in for WorkManager's job-scheduler lookup under a renamed name (package `jobs`), for
// work.scheduling.BaseDialog kind 1: the platform JobScheduler, narrowed on API 34+ to
// WorkManager's own namespace (the served work-runtime 2.7.1 schedules no job there).
package jobs

import android.app.job.JobScheduler
import android.content.Context
import android.os.Build

object JobSchedulers {
    const val WORK_MANAGER_NAMESPACE = "androidx.work.systemjobscheduler"

    @JvmStatic
    fun wmJobScheduler(context: Context): JobScheduler {
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        return if (Build.VERSION.SDK_INT >= 34) scheduler.forNamespace(WORK_MANAGER_NAMESPACE) else scheduler
    }
}
