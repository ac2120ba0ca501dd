package app.analytics2

import android.app.job.JobParameters

/** A job service that is told when one of its jobs has finished (TaskRunnable kind 0). */
interface JobHost {
    fun onJobFinished(params: JobParameters)
}
