// WorkManager 2.8's generational work id under a renamed name (package `work`; work-runtime 2.7.1 lacks it):
// a work spec id with its generation.
package work

data class TaskId(@JvmField val workSpecId: String, @JvmField val generation: Int)
